/*
 * Holds a LinearLayout root with one AppCompatImageView icon and one CommonTextView label, both
 * supplied by the caller; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearIconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CommonTextView labelText;

    public LinearIconTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull CommonTextView labelText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Returns the LinearLayout passed as rootView, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
