/*
 * Wraps a ComposeView root together with a topCompose ComposeView, both set once in the
 * constructor; getRoot gives back rootView for the host to show.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class DualComposeSheetBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView topCompose;

    /**
     * Argument order matters because both parameters are ComposeView.
     */
    public DualComposeSheetBinding(@NonNull ComposeView rootView,
                                   @NonNull ComposeView topCompose) {
        this.rootView = rootView;
        this.topCompose = topCompose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
