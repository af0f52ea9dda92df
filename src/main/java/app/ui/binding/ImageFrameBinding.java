/*
 * Pairs a FrameLayout root with a plain ImageView. getRoot returns the frame, and imageView is
 * held separately, so the picture can be changed without searching the frame by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    public ImageFrameBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }
}
