/*
 * Wraps a ConstraintLayout holding an icon and a text view. bind casts the given view to the root
 * type and looks up both children by id.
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
 * Icon label binding.
 */
public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CommonTextView textView;

    public IconLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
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
     * findViewById results go straight to the constructor with no check, so an absent child leaves
     * that field null instead of throwing. A child of another type fails with ClassCastException,
     * and so does a root that is not a ConstraintLayout.
     */
    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        return new IconLabelBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.iconView),
                rootView.findViewById(R.id.textView));
    }
}
