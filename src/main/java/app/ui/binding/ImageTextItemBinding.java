/*
 * Binds an item whose root is an IconTextView and holds its image and text views as fields.
 * getRoot returns that root view itself, which is typed as IconTextView rather than as a layout
 * class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.garnerex.IconTextView;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final IconTextView rootView;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final CommonTextView itemText;

    public ImageTextItemBinding(@NonNull IconTextView rootView,
            @NonNull AppCompatImageView itemImage,
            @NonNull CommonTextView itemText) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
