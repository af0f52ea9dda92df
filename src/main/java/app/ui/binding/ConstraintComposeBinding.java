/*
 * Keeps a ConstraintLayout root and a ComposeView reference for a screen that mixes classic views
 * with Compose content.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintComposeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * Stores the two views as given; getRoot later returns the first of them, never the
     * ComposeView.
     */
    public ConstraintComposeBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
