/*
 * Accepts up to five characters of any kind followed by four ASCII digits at the end, e.g.
 * "AB1234"; anything else gives UnknownError.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class FourDigitSuffixValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        return if (matchesPattern(value, "^.{0,5}[0-9]{4}\$")) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.UnknownError)
    }
}
