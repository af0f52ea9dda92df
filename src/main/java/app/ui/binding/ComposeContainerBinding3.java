/*
 * Pairs a ConstraintLayout root with a ComposeView, so a screen can attach the layout through
 * getRoot and hand Compose content to composeView directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    public ComposeContainerBinding3(@NonNull ConstraintLayout rootLayout,
            @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
