/*
 * Binds a ConstraintLayout root with title and subtitle texts, a NestedScrollView, a RecyclerView,
 * label and value texts, a StateButton and a small title text. inflate builds
 * R.layout.fragment_kba_questions and may attach it to a parent. bind runs require once per field,
 * in constructor order, and the first missing id throws a NullPointerException that names it.
 * Because require is generic, one helper fills every typed parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pelvevan.app.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CommonTextView labelText;

    @NonNull
    public final CommonTextView valueText;

    @NonNull
    public final StateButton actionButton;

    /** The small title that shows once the large one scrolls away. */
    @NonNull
    public final CommonTextView smallTitleTextView;

    /**
     * Five parameters are CommonTextView, so their order alone decides which text lands in which
     * field.
     */
    public ScrollListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTextView titleText,
            @NonNull CommonTextView subtitleText,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView list,
            @NonNull CommonTextView labelText,
            @NonNull CommonTextView valueText,
            @NonNull StateButton actionButton,
            @NonNull CommonTextView smallTitleTextView) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.list = list;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.smallTitleTextView = smallTitleTextView;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so the parent only supplies layout params; adding is decided below.
        View root = inflater.inflate(R.layout.fragment_kba_questions, parent, false);
        // With attachToParent true, parent must not be null despite its Nullable mark.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id in fragment_kba_questions; a missing one throws. */
    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right. If titleText exists but subtitleText does not,
        // the error names subtitleText and the later ids are never searched.
        return new ScrollListBinding((ConstraintLayout) rootView,
                require(rootView, R.id.titleText),
                require(rootView, R.id.subtitleText),
                require(rootView, R.id.scrollView),
                require(rootView, R.id.list),
                require(rootView, R.id.labelText),
                require(rootView, R.id.valueText),
                require(rootView, R.id.actionButton),
                require(rootView, R.id.smallTitleTextView));
    }

    @NonNull
    private static <T extends View> T require(@NonNull View rootView, int id) {
        // findViewById is generic and matches rootView itself or a descendant. The erased cast
        // means a wrong view class surfaces as ClassCastException in bind, at the typed
        // constructor argument.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Returns the ConstraintLayout that bind cast from rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
