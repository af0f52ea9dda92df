/*
 * Requires a non-blank string of at least two characters and, when maxLength is given, no more
 * than that.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class LengthRangeValidator(
    private val maxLength: Int?
) : AddressFieldState<String?> {
    private val minLength: Int? = 2

    override fun validate(value: String?): ValidationResult {
        // The blank check comes first, so whitespace-only input reports a missing value rather
        // than a length error.
        if (value.isNullOrBlank()) {
            return ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
        }
        minLength?.let {
            if (value.length < it) {
                return ValidationResult.ValidationError(ValidationFailReason.BelowMinLength)
            }
        }
        // With maxLength 5, "abcdef" fails as AboveMaxLength; a null maxLength skips the upper
        // bound.
        maxLength?.let {
            if (value.length > it) {
                return ValidationResult.ValidationError(ValidationFailReason.AboveMaxLength)
            }
        }
        return ValidationResult.Valid
    }
}
