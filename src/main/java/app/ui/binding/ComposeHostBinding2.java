/*
 * Binds a ConstraintLayout root with a ComposeView and a plain View named divider; getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ComposeView composeView;

    /**
     * Typed as plain View, so only base View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View divider;

    public ComposeHostBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView,
            @NonNull View divider) {
        this.root = rootView;
        this.composeView = composeView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
