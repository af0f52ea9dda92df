package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a titled, scrollable list with a label, a value and one action button. All
 * references are final and non-null.
 */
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

    /**
     * Five of the eight arguments are CommonTextView or similar, so their order must match the
     * field order or the wrong text view gets bound.
     */
    public ScrollListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTextView titleText,
            @NonNull CommonTextView subtitleText,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView list,
            @NonNull CommonTextView labelText,
            @NonNull CommonTextView valueText,
            @NonNull StateButton actionButton) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.list = list;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
