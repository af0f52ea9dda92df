/*
 * Inflates R.layout.text_layout and binds its single title view under a ConstraintLayout root. It
 * has no bind method: inflate does the lookup itself and never attaches the root to the given
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Text layout binding.
 */
public final class TextLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView titleView;

    public TextLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull CommonTextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * root only supplies layout params, since attach is false, so the caller must add getRoot() to
     * a parent. The title is searched among the root's children, and a missing one throws with the
     * full name of R.id.title_view.
     */
    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        View rootView = inflater.inflate(R.layout.text_layout, root, false);
        CommonTextView titleView = (CommonTextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
        if (titleView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TextLayoutBinding((ConstraintLayout) rootView, titleView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
