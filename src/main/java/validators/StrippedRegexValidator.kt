/*
 * Removes all whitespace from the value before testing it with matchesPattern, so spaced input
 * such as "12 34" is tested as "1234".
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class StrippedRegexValidator(private val regexPattern: String) : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        val filtered = buildString {
            // Null input is treated as an empty string, so the pattern alone decides whether null
            // passes.
            val input = value ?: run {
                ValidationResult.ValidationError(ValidationFailReason.InvalidCharacters)
                ""
            }
            input.forEach { c ->
                if (!c.isWhitespace()) {
                    append(c)
                }
            }
        }

        return if (matchesPattern(filtered, regexPattern)) {
            ValidationResult.Valid
        } else {
            ValidationResult.ValidationError(ValidationFailReason.InvalidCharacters)
        }
    }
}
