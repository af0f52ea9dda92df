/*
 * Holds a ConstraintLayout root and a second ConstraintLayout that is exposed under two field
 * names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /** contentLayout under the contact form's name: the attach-file row. */
    @NonNull
    public final ConstraintLayout attachFileView;

    /**
     * attachFileView is copied from contentLayout, so both fields always point at the same view,
     * and a listener set through one is seen through the other.
     */
    public DualLayoutBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.attachFileView = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
