/*
 * Pairs a FrameLayout root with one AppCompatImageView. getRoot returns the frame for attaching,
 * while iconImage gives direct access to the image for setting its drawable or tint.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class IconFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    public IconFrameBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconImage) {
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }
}
