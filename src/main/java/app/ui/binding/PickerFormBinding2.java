/*
 * Holds a contact form with one picker and five text inputs. Each is exposed under a generic name
 * and under a form-specific name, and both names refer to the same view. The constructor is the
 * only place the aliases are set, so both sets always agree.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * Form with pickers binding.
 */
public final class PickerFormBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonPickerField pickerField;

    @NonNull
    public final AppEditText firstInput;

    @NonNull
    public final AppEditText secondInput;

    @NonNull
    public final AppEditText thirdInput;

    @NonNull
    public final AppEditText fourthInput;

    @NonNull
    public final AppEditText fifthInput;

    /** The contact form's names for the same fields. */
    @NonNull
    public final AppEditText firstNameEditText;

    @NonNull
    public final AppEditText lastNameEditText;

    @NonNull
    public final AppEditText emailEditText;

    @NonNull
    public final AppEditText subjectEditText;

    @NonNull
    public final AppEditText questionEditText;

    @NonNull
    public final CommonPickerField categoryPickerField;

    /**
     * All five inputs share a type, so the compiler cannot catch a swapped argument, and the alias
     * mapping below depends on this exact order.
     */
    public PickerFormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull CommonPickerField pickerField,
                              @NonNull AppEditText firstInput, @NonNull AppEditText secondInput,
                              @NonNull AppEditText thirdInput, @NonNull AppEditText fourthInput,
                              @NonNull AppEditText fifthInput) {
        this.rootLayout = rootLayout;
        this.pickerField = pickerField;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        // The mapping is first to firstName, second to lastName, third to email, fourth to
        // question and fifth to subject. The last two do not follow field order, so code that uses
        // fourthInput gets the question field and fifthInput gets the subject field.
        this.firstNameEditText = firstInput;
        this.lastNameEditText = secondInput;
        this.emailEditText = thirdInput;
        this.subjectEditText = fifthInput;
        this.questionEditText = fourthInput;
        this.categoryPickerField = pickerField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
