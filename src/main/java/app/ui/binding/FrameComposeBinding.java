/*
 * Wraps a FrameLayout root and one ComposeView, letting a fragment reach the ComposeView directly
 * and return the FrameLayout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class FrameComposeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ComposeView composeView;

    /**
     * Only stores the two views; the caller supplies them already resolved.
     */
    public FrameComposeBinding(@NonNull FrameLayout rootFrame,
                               @NonNull ComposeView composeView) {
        this.rootFrame = rootFrame;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
