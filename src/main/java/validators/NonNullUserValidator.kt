/*
 * Valid for any non-null BankItem; only a missing item fails, with MissingValueError, and no
 * fields of the item are checked.
 */
package validators

import app.model.BankItem
import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult

class NonNullUserValidator: AddressFieldState<BankItem?> {
    override fun validate(value: BankItem?): ValidationResult {
        return if (value != null) ValidationResult.Valid
        else ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
    }
}
