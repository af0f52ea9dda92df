/*
 * Validates the second period picker and second amount input when clicked and shows each result on
 * its field. It calls onPeriodLimitSubmitted on the section listener only when both results are
 * ValidationResult.Valid. The picker and amount messages use the same string ids as the
 * three-field listener.
 */
package app.garnerex

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import extensions.resolveString
import mappers.toPickerValidationState
import app.validation.ValidationResult

/**
 * Validates the second period picker and amount input and notifies the
 * section listener when both are valid.
 */
class PartialFieldsValidatedListener(
    @JvmField val sectionView: SyriNoSectionView
) : View.OnClickListener {
    override fun onClick(view: View) {
        sectionView.run {
            with(binding) {
                val gender = validator.validate(secondPeriodPicker.getSelectedValue()?.value)
                val genderDataValidation =
                    toPickerValidationState(gender, context.resolveString(2132018311))
                val ageValidation = validator.validate(secondAmountInput.getText())
                // Both fields are updated before the combined check, so each invalid field shows
                // its message at once.
                secondPeriodPicker.setValidationState(genderDataValidation)
                secondAmountInput.showValidation(
                    ageValidation,
                    context.resolveString(2132018316)
                )
                if (gender == ValidationResult.Valid
                    && ageValidation == ValidationResult.Valid
                ) {
                    // This is skipped without notice when the section has no listener.
                    this@run.listener?.onPeriodLimitSubmitted()
                }
            }
        }
    }
}
