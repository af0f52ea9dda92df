/*
 * Accepts a non-blank string of 2 to 24 characters made only of letters and whitespace, checking
 * length before characters.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class PasswordValidator : AddressFieldState<String?> {
    private val minLength: Int? = 2
    private val maxLength: Int? = 24
    private val exempt: String = ""

    override fun validate(value: String?): ValidationResult {
        if (value.isNullOrBlank()) {
            return ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
        }

        val v = value

        if (v == "*" && exempt.contains("*")) {
            return ValidationResult.Valid
        }

        // Length is judged on the raw string, spaces included: "a" fails BelowMinLength and 25
        // letters fail AboveMaxLength.
        val lengthResult = when {
            value.isBlank() -> ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
            minLength != null && value.length < minLength -> ValidationResult.ValidationError(ValidationFailReason.BelowMinLength)
            maxLength != null && value.length > maxLength -> ValidationResult.ValidationError(ValidationFailReason.AboveMaxLength)
            else -> ValidationResult.Valid
        }

        // Length errors return before the character scan, so a too-long value with digits reports
        // only AboveMaxLength.
        if (lengthResult != ValidationResult.Valid) {
            return lengthResult
        }

        // isLetter accepts any Unicode letter, so accented names such as "José" pass.
        val hasValidCharacters = v.all { c ->
            c.isLetter() || c.isWhitespace() || exempt.contains(c)
        }

        return if (hasValidCharacters) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.DisallowedCharacters)
    }
}
