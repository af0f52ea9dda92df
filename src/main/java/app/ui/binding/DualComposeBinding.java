/*
 * Holds a ComposeView that serves as the root returned by getRoot, plus headerCompose, another
 * ComposeView field; the constructor stores both as passed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class DualComposeBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView headerCompose;

    /**
     * Both parameters are ComposeView, so argument order alone decides which one is the root.
     */
    public DualComposeBinding(@NonNull ComposeView rootView,
                              @NonNull ComposeView headerCompose) {
        this.rootView = rootView;
        this.headerCompose = headerCompose;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
