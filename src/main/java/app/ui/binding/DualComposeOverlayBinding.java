/*
 * A binding with a ComposeView root and a further ComposeView field, topCompose; the constructor
 * stores both, and getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class DualComposeOverlayBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView topCompose;

    /**
     * The two arguments share a type, so their order alone decides which becomes the root.
     */
    public DualComposeOverlayBinding(@NonNull ComposeView rootView,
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
