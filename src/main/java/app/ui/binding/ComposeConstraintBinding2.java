/*
 * Pairs a ConstraintLayout root with a ComposeView, so Compose content can be set on composeView
 * while getRoot hands the ConstraintLayout to the view system as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeConstraintBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    public ComposeConstraintBinding2(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
