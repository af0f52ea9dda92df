/*
 * Pairs a ConstraintLayout root with a ComposeView so Compose content can be hosted in a view
 * layout; getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Supplied by the caller; the constructor does not check that it lies inside root.
     */
    @NonNull
    public final ComposeView composeView;

    public ComposeConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
