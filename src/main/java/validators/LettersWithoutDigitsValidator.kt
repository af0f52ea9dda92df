/*
 * Valid only when the value holds at least one ASCII letter and at least one digit, e.g. "ab1";
 * "abc", "123" and null give InvalidFormat.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlin.text.Regex

class LettersWithoutDigitsValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        if (value != null && Regex("[a-zA-Z]").containsMatchIn(value)) {
            for (i in 0 until value.length) {
                if (value[i].isDigit()) return ValidationResult.Valid
            }
        }
        return ValidationResult.ValidationError(ValidationFailReason.InvalidFormat)
    }
}
