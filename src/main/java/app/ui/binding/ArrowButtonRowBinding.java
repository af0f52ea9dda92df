/*
 * View binding for a row built on a TextButtonWithArrow, with an icon and a text on each side. The
 * constructor only stores the five views it is handed, so the caller must already have found them.
 * getRoot returns the button itself rather than a separate container, so that button is what gets
 * added to a hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.common.views.TextButtonWithArrow;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ArrowButtonRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final TextButtonWithArrow rootButton;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final CommonTextView leadingText;
    @NonNull
    public final CommonTextView trailingText;

    public ArrowButtonRowBinding(@NonNull TextButtonWithArrow rootButton, @NonNull AppCompatImageView leadingIcon, @NonNull CommonTextView leadingText, @NonNull AppCompatImageView trailingIcon, @NonNull CommonTextView trailingText) {
        this.rootButton = rootButton;
        this.leadingIcon = leadingIcon;
        this.leadingText = leadingText;
        this.trailingIcon = trailingIcon;
        this.trailingText = trailingText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootButton;
    }
}
