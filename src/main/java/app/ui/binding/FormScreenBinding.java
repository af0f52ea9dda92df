/*
 * Gives typed access to a form screen's views under a ConstraintLayout root returned by getRoot:
 * back and close buttons, two picker fields, two text inputs, a title, a footer text, an options
 * row and a submit StateButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class FormScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CloseButton closeButton;

    /**
     * firstPickerField and secondPickerField share the CommonPickerField type, as firstInput and
     * secondInput share AppEditText, so the members of each pair are told apart only by
     * constructor position.
     */
    @NonNull
    public final CommonPickerField firstPickerField;

    @NonNull
    public final CommonTextView formTitleText;

    @NonNull
    public final StateButton submitButton;

    /**
     * optionsRow is held as a LinearLayout container; views inside it are reached through this
     * container rather than through fields of their own.
     */
    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final AppEditText firstInput;

    @NonNull
    public final CommonPickerField secondPickerField;

    @NonNull
    public final AppEditText secondInput;

    @NonNull
    public final CommonTextView formFooterText;

    /**
     * The parameter order is not grouped by type. The title falls between the first picker and the
     * submit button, and the second picker falls between the two inputs, so callers must follow
     * this exact sequence.
     */
    public FormScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BackButton backButton,
            @NonNull CloseButton closeButton,
            @NonNull CommonPickerField firstPickerField,
            @NonNull CommonTextView formTitleText,
            @NonNull StateButton submitButton,
            @NonNull LinearLayout optionsRow,
            @NonNull AppEditText firstInput,
            @NonNull CommonPickerField secondPickerField,
            @NonNull AppEditText secondInput,
            @NonNull CommonTextView formFooterText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.firstPickerField = firstPickerField;
        this.formTitleText = formTitleText;
        this.submitButton = submitButton;
        this.optionsRow = optionsRow;
        this.firstInput = firstInput;
        this.secondPickerField = secondPickerField;
        this.secondInput = secondInput;
        this.formFooterText = formFooterText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
