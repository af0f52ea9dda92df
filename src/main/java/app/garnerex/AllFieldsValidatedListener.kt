/*
 * Validates the limit type picker, limit period picker and limit amount input of the section
 * view's binding when clicked, and shows a result on each of them. Each value goes through the
 * section's validator. The two picker results are mapped to picker validation states with resolved
 * message strings, while the amount input shows its result directly. Only when all three results
 * equal ValidationResult.Valid is onLimitWithTypeSubmitted called on the section's listener.
 */
package app.garnerex

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import extensions.resolveString
import mappers.toPickerValidationState
import app.validation.ValidationResult

/**
 * Validates the type picker, period picker and amount input and notifies the
 * section listener when all three are valid.
 */
class AllFieldsValidatedListener(
    @JvmField val sectionView: SyriNoSectionView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // run on the section view and with on its binding let validator, context and listener come
        // from the view and the fields from the binding.
        sectionView.run {
            with(binding) {
                // When nothing is selected, the null value is passed to the validator as it is.
                val yearOfBirthValidation = validator.validate(limitTypePicker.getSelectedValue()?.value)
                val ageValidation = validator.validate(limitPeriodPicker.getSelectedValue()?.value)
                val mailValidation = validator.validate(limitAmountInput.getText())
                val ageDataValidation =
                    toPickerValidationState(ageValidation, context.resolveString(2132018311))
                val yearOfBirthDataValidation =
                    toPickerValidationState(yearOfBirthValidation, context.resolveString(2132018310))
                // Every field receives its state before the combined check, so one click marks all
                // invalid fields, not just the first.
                limitTypePicker.setValidationState(yearOfBirthDataValidation)
                limitPeriodPicker.setValidationState(ageDataValidation)
                limitAmountInput.showValidation(
                    mailValidation,
                    context.resolveString(2132018316)
                )
                if (yearOfBirthValidation == ValidationResult.Valid
                    && ageValidation == ValidationResult.Valid
                    && mailValidation == ValidationResult.Valid
                ) {
                    // this@run names the section view, so this is the section's own listener; with
                    // no listener set, a valid submit does nothing.
                    this@run.listener?.onLimitWithTypeSubmitted()
                }
            }
        }
    }
}
