/*
 * Rejects null, empty and whitespace-only strings with InvalidFormat; any string with one visible
 * character, such as " a", passes.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class NotBlankValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        return if (value.isNullOrBlank()) {
            ValidationResult.ValidationError(ValidationFailReason.InvalidFormat)
        } else ValidationResult.Valid
    }
}
