package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class RegexMatchValidator(private val regexPattern: String) : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        // The pattern is used as given; every mismatch is reported as UnknownError.
        return if (matchesPattern(value, regexPattern)) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.UnknownError)
    }

    /** A pattern gives no display form, so the value is shown as typed. */
    fun format(value: String): String = value
}
