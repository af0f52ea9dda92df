package validators

import android.util.Patterns
import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

/** Checks that a value is an e-mail address; an empty value is empty (the register screen words it), a malformed one invalid. */
class EmailValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult = when {
        value.isNullOrBlank() -> ValidationResult.ValidationError(ValidationFailReason.EmptyValueReason)
        Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches() -> ValidationResult.Valid
        else -> ValidationResult.ValidationError(ValidationFailReason.InvalidFormat)
    }
}
