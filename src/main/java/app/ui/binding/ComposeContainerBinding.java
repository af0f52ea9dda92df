/*
 * View binding that stores two ComposeView references exactly as given. getRoot returns
 * rootComposeView, while contentComposeView is exposed only through its field. Nothing here checks
 * whether the two refer to the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootComposeView;
    @NonNull
    public final ComposeView contentComposeView;

    public ComposeContainerBinding(@NonNull ComposeView rootComposeView, @NonNull ComposeView contentComposeView) {
        this.rootComposeView = rootComposeView;
        this.contentComposeView = contentComposeView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootComposeView;
    }
}
