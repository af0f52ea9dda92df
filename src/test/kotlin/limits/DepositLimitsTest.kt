/*
 * Checks DepositLimits.checkLimit, which validates a proposed amount for one period against the
 * existing limits, here 50 daily and 200 weekly. The assertions expect a weekly amount below the
 * daily 50 to give ReasonInvalid. A monthly amount below the weekly 200 is expected to give
 * ReasonRequired. Amounts equal to the shorter period's limit are accepted.
 */
package limits

import app.limits.BonusPeriod.LimitItem
import app.limits.BonusPeriod.LimitPeriodType
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class DepositLimitsTest {

    /**
     * Only the period and the amount matter here; every other field is null and the flag is false.
     */
    private fun item(period: LimitPeriodType, amount: Int) =
        LimitItem(period, BigDecimal(amount), null, null, null, null, null, false)

    private val limits = arrayListOf(item(LimitPeriodType.DAILY, 50), item(LimitPeriodType.WEEKLY, 200))

    @Test
    fun `a longer period's limit may not fall below the shorter one's`() {
        val check = DepositLimits()
        // 50.00 has a different scale from 50 but is accepted, so the check compares by value, not
        // by scale.
        assertEquals(ValidationResult.Valid, check.checkLimit(LimitPeriodType.WEEKLY, BigDecimal("50.00"), limits))
        assertEquals(
            ValidationResult.ValidationError(ValidationFailReason.ReasonInvalid),
            check.checkLimit(LimitPeriodType.WEEKLY, BigDecimal(49), limits)
        )
        assertEquals(
            ValidationResult.ValidationError(ValidationFailReason.ReasonRequired),
            check.checkLimit(LimitPeriodType.MONTHLY, BigDecimal(199), limits)
        )
        assertEquals(ValidationResult.Valid, check.checkLimit(LimitPeriodType.MONTHLY, BigDecimal(200), limits))
    }
}
