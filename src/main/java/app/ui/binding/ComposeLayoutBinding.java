/*
 * View binding that keeps a ConstraintLayout root and one ComposeView exactly as passed to the
 * constructor. getRoot returns the layout, so hosting code adds that view and reaches the Compose
 * content through the composeView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComposeView composeView;

    public ComposeLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
