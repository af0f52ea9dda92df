/*
 * Requires a non-null birth time at least the given number of whole years before now.
 */
package validators

import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class MinAgeYearsValidator(private val years: Int) : AddressFieldState<ZonedDateTime?> {
    override fun validate(time: ZonedDateTime?): ValidationResult {
        if (time == null) return ValidationResult.ValidationError(ValidationFailReason.MissingValueError)

        return try {
            // Counts only whole years up to now, so 17 years and 364 days gives 17, which fails
            // for years = 18.
            val age = ChronoUnit.YEARS.between(time, ZonedDateTime.now())
            if (age < years) {
                ValidationResult.ValidationError(ValidationFailReason.TooYoung)
            } else {
                ValidationResult.Valid
            }
        } catch (e: Exception) {
            ValidationResult.ValidationError(ValidationFailReason.TooYoung)
        }
    }
}
