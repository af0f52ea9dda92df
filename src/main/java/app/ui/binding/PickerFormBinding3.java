/*
 * Holds a ConstraintLayout root with two AppCompatImageView icons, three CommonTextView texts, an
 * inner ConstraintLayout field container, a StateButton and a CommonPickerField. The caller
 * supplies every view; the constructor stores them in final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class PickerFormBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final CommonTextView subtitleText;

    /**
     * A second ConstraintLayout, separate from the parameter named rootView; the constructor does
     * not check how the two relate.
     */
    @NonNull
    public final ConstraintLayout fieldContainer;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final CommonTextView hintText;

    @NonNull
    public final CommonPickerField pickerField;

    /**
     * The two icons share a type, as do the three CommonTextViews, so a swapped pair compiles yet
     * binds the wrong view.
     */
    public PickerFormBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leadingIcon,
            @NonNull CommonTextView titleText, @NonNull AppCompatImageView trailingIcon,
            @NonNull CommonTextView subtitleText, @NonNull ConstraintLayout fieldContainer,
            @NonNull StateButton actionButton, @NonNull CommonTextView hintText,
            @NonNull CommonPickerField pickerField) {
        this.root = rootView;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
        this.fieldContainer = fieldContainer;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.pickerField = pickerField;
    }

    /**
     * Returns the ConstraintLayout passed as rootView, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
