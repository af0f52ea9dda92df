/*
 * Checks PasswordCriteriaValidator with two mandatory rules, length and a number, and two optional
 * ones, upper case and a special character, of which at least one must pass. A failed validation
 * carries a PasswordNotValid reason with a result per rule, which the tests read as SUCCESS,
 * FAILURE or IDLE. The last test checks DecimalRangeValidator's bounds.
 */
package validators

import app.account3.PasswordRequirements
import app.account3.PasswordRequirements.PasswordCriteria
import app.itemlist.PasswordRequirement
import app.validation.ValidationFailReason
import app.validation.ValidationFailReason.PasswordRequirementResult
import app.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PasswordCriteriaValidatorTest {

    private val validator = PasswordCriteriaValidator(
        PasswordRequirements(
            criteria = listOf(
                PasswordCriteria(PasswordRequirement.LENGTH),
                PasswordCriteria(PasswordRequirement.NUMBER),
                PasswordCriteria(PasswordRequirement.UPPER, isMandatory = false),
                PasswordCriteria(PasswordRequirement.SPECIAL, isMandatory = false),
            ),
            minOptionalCriteriaCount = 1
        )
    )

    /**
     * Casts straight to the error and its PasswordNotValid reason, so a password that validates
     * makes this throw a ClassCastException.
     */
    private fun results(value: String) =
        ((validator.validate(value) as ValidationResult.ValidationError).reason
            as ValidationFailReason.PasswordNotValid).results

    @Test
    fun `a password meeting the mandatory rules and one optional rule is valid`() {
        // Eleven characters with a digit and an upper-case letter meet both mandatory rules and
        // one optional rule.
        assertEquals(ValidationResult.Valid, validator.validate("abcdefghi1A"))
    }

    @Test
    fun `a missing mandatory rule fails and each rule reports its state`() {
        // There is no digit, so the mandatory NUMBER rule fails. The optional minimum is met by
        // upper case, so the unmet SPECIAL rule stays IDLE rather than FAILURE.
        val results = results("abcdefghijA")
        assertEquals(PasswordRequirementResult.SUCCESS, results[PasswordRequirement.LENGTH])
        assertEquals(PasswordRequirementResult.FAILURE, results[PasswordRequirement.NUMBER])
        assertEquals(PasswordRequirementResult.SUCCESS, results[PasswordRequirement.UPPER])
        assertEquals(PasswordRequirementResult.IDLE, results[PasswordRequirement.SPECIAL])
    }

    @Test
    fun `too few optional rules turn the idle ones into failures`() {
        // A digit but no optional rule met: zero is below the minimum of one, so both unmet
        // optional rules turn into FAILURE.
        val results = results("abcdefghi1")
        assertEquals(PasswordRequirementResult.FAILURE, results[PasswordRequirement.UPPER])
        assertEquals(PasswordRequirementResult.FAILURE, results[PasswordRequirement.SPECIAL])
    }

    @Test
    fun `an empty password fails with no rule states`() {
        // Empty input is an error whose result map is empty, not a map of failures.
        assertEquals(emptyMap<PasswordRequirement, PasswordRequirementResult>(), results(""))
    }

    @Test
    fun `amounts are checked against inclusive bounds and null is below a minimum`() {
        // Bounds 10 and 100: 100.00 equals the maximum by value and passes, and 100.01 is above
        // it.
        val range = DecimalRangeValidator(BigDecimal("10"), BigDecimal("100"))
        assertEquals(ValidationResult.Valid, range.validate(BigDecimal("100.00")))
        assertEquals(
            ValidationResult.ValidationError(ValidationFailReason.AboveMaximum(BigDecimal("100"))),
            range.validate(BigDecimal("100.01"))
        )
        assertEquals(
            ValidationResult.ValidationError(ValidationFailReason.BelowMinimum(BigDecimal("10"))),
            range.validate(null)
        )
    }
}
