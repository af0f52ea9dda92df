/*
 * Validates the single limit input when clicked and shows the result with its own message string.
 * It calls onSingleValueLimitSubmitted on the section listener only when the result is
 * ValidationResult.Valid.
 */
package app.garnerex

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import extensions.resolveString
import app.validation.ValidationResult

/**
 * Validates the single limit input and notifies the section listener when
 * it is valid.
 */
class SingleFieldValidationListener(
    @JvmField val sectionView: SyriNoSectionView
) : View.OnClickListener {
    override fun onClick(view: View) {
        sectionView.run {
            with(binding) {
                val yearOfBirthValidation = validator.validate(singleLimitInput.getText())
                // The result is shown whatever it is, so an invalid entry is marked without
                // submitting.
                singleLimitInput.showValidation(
                    yearOfBirthValidation,
                    context.resolveString(2132018312)
                )
                if (yearOfBirthValidation == ValidationResult.Valid) {
                    this@run.listener?.onSingleValueLimitSubmitted()
                }
            }
        }
    }
}
