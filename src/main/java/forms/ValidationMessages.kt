package forms

import androidx.annotation.StringRes
import app.itemlist.PasswordRequirement
import app.validation.ValidationFailReason
import app.validation.ValidationFailReason.PasswordRequirementResult
import app.validation.ValidationResult
import com.pelvevan.app.R

/** One line under a password field: a password rule's text and how the typed password fares with it. */
data class ValidationMessage(@StringRes val textRes: Int, val result: PasswordRequirementResult)

/**
 * The lines of the password rules for a password field's validation result, in the rules' order. A
 * result that is not a failed password check (none yet, or valid) has none; a rule without a text
 * of its own (number or special character) is left out.
 */
fun validationMessages(result: ValidationResult?): List<ValidationMessage> {
    val reason = (result as? ValidationResult.ValidationError)?.reason as? ValidationFailReason.PasswordNotValid
        ?: return emptyList()
    return reason.results.entries.sortedBy { it.key.ordinal }.mapNotNull { (rule, ruleResult) ->
        ruleText(rule)?.let { ValidationMessage(it, ruleResult) }
    }
}

private fun ruleText(rule: PasswordRequirement): Int? = when (rule) {
    PasswordRequirement.LENGTH -> R.string.rule_min_length
    PasswordRequirement.NUMBER, PasswordRequirement.DIGIT -> R.string.rule_number
    PasswordRequirement.LOWER, PasswordRequirement.LOWERCASE -> R.string.rule_lower_case
    PasswordRequirement.UPPER, PasswordRequirement.UPPERCASE -> R.string.rule_upper_case
    PasswordRequirement.SPECIAL -> R.string.rule_special_char
    PasswordRequirement.NUMBER_OR_SPECIAL -> null
}
