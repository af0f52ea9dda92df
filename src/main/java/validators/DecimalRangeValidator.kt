/*
 * Checks an optional decimal against optional inclusive bounds, testing the minimum before the
 * maximum.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import java.math.BigDecimal

class DecimalRangeValidator(
    private val min: BigDecimal?,
    private val max: BigDecimal?
) : AddressFieldState<BigDecimal?> {
    override fun validate(decimal: BigDecimal?): ValidationResult {
        // With a minimum set, null fails as below it; with only a maximum, null passes.
        min?.let { minimum ->
            if (decimal == null) {
                return ValidationResult.ValidationError(ValidationFailReason.BelowMinimum(minimum))
            }
            // The < comparison ignores scale, so 1.00 against a minimum of 1 passes.
            if (decimal < minimum) {
                return ValidationResult.ValidationError(ValidationFailReason.BelowMinimum(minimum))
            }
        }

        max?.let { maximum ->
            if (decimal != null && decimal > maximum) {
                return ValidationResult.ValidationError(ValidationFailReason.AboveMaximum(maximum))
            }
        }

        return ValidationResult.Valid
    }
}
