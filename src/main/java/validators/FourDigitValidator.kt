/*
 * Accepts a value made of exactly four digits, such as "0420"; any other value yields UnknownError
 * through the matchesPattern helper.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class FourDigitValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        return if (matchesPattern(value, "^\\d{4}\$")) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.UnknownError)
    }
}
