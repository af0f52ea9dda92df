/*
 * Compares the value against the provider's string, which is read fresh on every call.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class MatchesProviderValidator(
    private val otherStringProvider: () -> String?
) : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        // Empty input fails first; null still reaches the comparison and passes if the provider
        // also yields null.
        if (value != null && value.isEmpty()) {
            return ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
        }
        val other = otherStringProvider()
        return if (value == other) ValidationResult.Valid else ValidationResult.ValidationError(ValidationFailReason.TooShort)
    }
}
