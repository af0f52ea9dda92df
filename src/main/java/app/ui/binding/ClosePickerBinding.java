/*
 * Holds a form screen's views: back and close buttons, a CommonPickerField, an AppEditText, a
 * continue StateButton, a button row and two text views. The constructor receives each view
 * already found and stores it in the matching final field. getRoot returns the ConstraintLayout
 * root for the host to display, and the other views are reached through their fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ClosePickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final CommonPickerField countryPicker;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final StateButton continueButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final AppEditText codeField;

    @NonNull
    public final CommonTextView hintText;

    /**
     * titleText and hintText are both CommonTextView, so only their position keeps them apart; the
     * root comes first.
     */
    public ClosePickerBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull BackButton backButton,
                              @NonNull CloseButton closeButton,
                              @NonNull CommonPickerField countryPicker,
                              @NonNull CommonTextView titleText,
                              @NonNull StateButton continueButton,
                              @NonNull LinearLayout buttonRow,
                              @NonNull AppEditText codeField,
                              @NonNull CommonTextView hintText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.countryPicker = countryPicker;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.buttonRow = buttonRow;
        this.codeField = codeField;
        this.hintText = hintText;
    }

    /**
     * Returns the root passed first to the constructor, which fulfils ViewBinding's single method.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
