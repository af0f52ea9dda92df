/*
 * Accepts any Gender value and fails only when none is chosen, reporting MissingValueError rather
 * than a format error.
 */
package validators

import app.account2.Gender
import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class NonNullValidator : AddressFieldState<Gender?> {
    override fun validate(value: Gender?): ValidationResult {
        return if (value != null) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
    }
}
