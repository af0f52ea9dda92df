/*
 * Scores a password against a configurable list of requirements and builds a per-rule result map
 * for display. Each criterion is tested with its own unanchored regex. A miss on a mandatory rule
 * fails the whole check, and passes on optional rules are counted against
 * minOptionalCriteriaCount. A returned error carries that map, or an empty map when there is no
 * password.
 */
package validators

import app.account3.PasswordRequirements
import app.itemlist.PasswordRequirement
import app.validation.AddressFieldState
import app.validation.ValidationFailReason
import app.validation.ValidationFailReason.PasswordRequirementResult
import app.validation.ValidationResult
import kotlin.text.Regex

class PasswordCriteriaValidator(
    private val criteriaList: PasswordRequirements
) : AddressFieldState<String?> {
    /**
     * Maps a check to SUCCESS when it passes, FAILURE when a mandatory one misses, and IDLE when
     * an optional one misses.
     */
    private fun toResult(isMatch: Boolean, mandatory: Boolean): PasswordRequirementResult =
        if (isMatch) PasswordRequirementResult.SUCCESS
        else if (!mandatory) PasswordRequirementResult.IDLE
        else PasswordRequirementResult.FAILURE

    override fun validate(value: String?): ValidationResult {
        if (value.isNullOrEmpty()) {
            return ValidationResult.ValidationError(
                ValidationFailReason.PasswordNotValid(
                    hashMapOf()
                )
            )
        }

        // The map is keyed by rule, so a rule listed twice keeps only its last result.
        val ruleResults = HashMap<PasswordRequirement, PasswordRequirementResult>()

        var allMandatoryValid = true
        var optionalPassedCount = 0

        for (criterion in criteriaList.criteria) {
            val result = when (criterion.rule) {
                PasswordRequirement.SPECIAL -> {
                    val pass = Regex("[\$&+,:;=?@#|'<>.^*()%!-]").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
                // NUMBER and DIGIT share one test but remain separate keys in the map.
                PasswordRequirement.NUMBER, PasswordRequirement.DIGIT -> {
                    val pass = Regex("[0-9]").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
                PasswordRequirement.UPPER, PasswordRequirement.UPPERCASE -> {
                    val pass = Regex("[A-Z]").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
                PasswordRequirement.LOWER, PasswordRequirement.LOWERCASE -> {
                    val pass = Regex("[a-z]").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
                PasswordRequirement.LENGTH -> {
                    // The pattern is unanchored, so any ten characters without a line break pass,
                    // and longer passwords still contain a match.
                    val pass = Regex(".{10,127}").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
                PasswordRequirement.NUMBER_OR_SPECIAL -> {
                    val pass = Regex("[0-9\$&+,:;=?@#|'<>.^*()%!-]").containsMatchIn(value)
                    toResult(pass, criterion.isMandatory)
                }
            }

            ruleResults[criterion.rule] = result

            if (criterion.isMandatory && result == PasswordRequirementResult.FAILURE) {
                allMandatoryValid = false
            }
            if (!criterion.isMandatory && result == PasswordRequirementResult.SUCCESS) {
                optionalPassedCount++
            }
        }

        val requiredOptional = criteriaList.minOptionalCriteriaCount

        return if (allMandatoryValid && optionalPassedCount >= requiredOptional) {
            ValidationResult.Valid
        } else if (optionalPassedCount < requiredOptional) {
            for ((rule, res) in ruleResults) {
                if (res == PasswordRequirementResult.IDLE) {
                    ruleResults[rule] = PasswordRequirementResult.FAILURE
                }
            }
            ValidationResult.ValidationError(ValidationFailReason.PasswordNotValid(ruleResults))
        } else {
            ValidationResult.ValidationError(ValidationFailReason.PasswordNotValid(ruleResults))
        }
    }
}
