/*
 * Pairs a ConstraintLayout root with one ComposeView, so a view-based screen can host Compose
 * content; getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * Both views must already be resolved, since the constructor only stores them.
     */
    public ComposeHeaderBinding(@NonNull ConstraintLayout rootLayout,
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
