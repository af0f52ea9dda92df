/*
 * Checks a phone number after removing AppUrls.phoneCodePrefix and normalizing what remains,
 * requiring an exact length and a full regex match.
 */
package validators

import android.telephony.PhoneNumberUtils
import app.account3.AppUrls
import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlin.text.Regex

class PhoneNumberValidator(
    private val maxLength: Int,
    private val phoneRegex: String,
    private val allowEmpty: Boolean
) : AddressFieldState<String?> {
    override fun validate(value: String?): ValidationResult {
        var phone = value?.removePrefix(AppUrls.phoneCodePrefix)

        if (!allowEmpty && (value.isNullOrEmpty() || phone.isNullOrEmpty())) {
            return ValidationResult.FieldValidState
        }

        if (value.isNullOrEmpty()) {
            return ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
        } else {
            // normalizeNumber keeps digits and a plus sign and maps keypad letters to digits, so
            // "555 12-34" becomes "5551234".
            phone = PhoneNumberUtils.normalizeNumber(phone.orEmpty())
            // The length must equal maxLength exactly, not merely stay under it.
            return if (phone.length == maxLength && phone.matches(Regex(phoneRegex))) {
                ValidationResult.Valid
            } else ValidationResult.ValidationError(ValidationFailReason.InvalidPhone)
        }
    }
}
