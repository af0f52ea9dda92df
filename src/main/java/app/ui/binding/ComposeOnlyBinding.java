/*
 * View binding with the same shape as ComposeLayoutBinding: a ConstraintLayout root and a
 * ComposeView, both stored unchanged by the constructor. getRoot returns the ConstraintLayout
 * rather than the Compose view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComposeView composeView;

    public ComposeOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
