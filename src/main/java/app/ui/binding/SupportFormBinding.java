/*
 * Holds a support-form input's views: a label, a SupportEditText, helper and error texts, four
 * icons and a ConstraintLayout, under a root typed AppEditText. The constructor stores each
 * argument once, and getRoot returns that AppEditText root. The ConstraintLayout parameter is
 * named detailLayout but lands in the rootLayout field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.SupportEditText;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class SupportFormBinding implements ViewBinding {
    @NonNull
    public final com.pelvevan.app.common.views.AppEditText rootView;

    @NonNull
    public final CommonTextView labelText;

    @NonNull
    public final SupportEditText supportEdit;

    @NonNull
    public final CommonTextView helperText;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final CommonTextView errorText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * This is not the view getRoot returns: it holds the constructor's detailLayout argument,
     * while getRoot returns rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    /**
     * Four AppCompatImageView parameters (leadingIcon, trailingIcon, firstIcon, secondIcon) and
     * three CommonTextView ones share types, so argument order decides each field.
     */
    public SupportFormBinding(@NonNull com.pelvevan.app.common.views.AppEditText rootView,
                              @NonNull CommonTextView labelText,
                              @NonNull SupportEditText supportEdit,
                              @NonNull CommonTextView helperText,
                              @NonNull AppCompatImageView leadingIcon,
                              @NonNull CommonTextView errorText,
                              @NonNull AppCompatImageView trailingIcon,
                              @NonNull ConstraintLayout detailLayout,
                              @NonNull AppCompatImageView firstIcon,
                              @NonNull AppCompatImageView secondIcon) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.supportEdit = supportEdit;
        this.helperText = helperText;
        this.leadingIcon = leadingIcon;
        this.errorText = errorText;
        this.trailingIcon = trailingIcon;
        this.rootLayout = detailLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
