/*
 * Wraps a ConstraintLayout holding an icon and a text view. bind casts the given view to the root
 * type and finds both children under R.id.iconView and R.id.textView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Icon text binding.
 */
public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CommonTextView textView;

    public IconTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
                           @NonNull CommonTextView textView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Unlike the bindings that check ids, this passes the lookups on unchecked, so a missing
     * iconView or textView yields a null field. A wrongly typed child or root throws
     * ClassCastException when the constructor arguments are cast.
     */
    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        return new IconTextBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.iconView),
                rootView.findViewById(R.id.textView));
    }
}
