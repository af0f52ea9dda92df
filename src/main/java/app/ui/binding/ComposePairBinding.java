/*
 * Pairs two Compose hosting views, and getRoot returns the top one, so the bottom view is reached
 * only through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Compose pair binding.
 */
public final class ComposePairBinding implements ViewBinding {
    @NonNull
    public final ComposeView topCompose;

    @NonNull
    public final ComposeView bottomCompose;

    public ComposePairBinding(@NonNull ComposeView topCompose, @NonNull ComposeView bottomCompose) {
        this.topCompose = topCompose;
        this.bottomCompose = bottomCompose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return topCompose;
    }
}
