/*
 * Validator that reports every value, null included, as valid without inspecting it.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationResult

class AcceptAllValidator : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        return ValidationResult.Valid
    }
}
