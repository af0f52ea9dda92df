/*
 * Checks a deposit sum against a list of limit items for one period type and returns Valid or a
 * ValidationError. A fixed map holds per-period amounts built from a daily base of 24.
 */
package limits

import app.limits.BonusPeriod.LimitItem
import app.limits.BonusPeriod.LimitPeriodType
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import java.math.BigDecimal

class DepositLimits {

    /**
     * The values come to 24, 24 * 7 = 168 and 24 * 31 = 744, so the month counts 31 days.
     */
    val limits: Map<LimitPeriodType, BigDecimal> = mapOf(
        LimitPeriodType.DAILY to BigDecimal(24),
        LimitPeriodType.WEEKLY to BigDecimal(24 * 7),
        LimitPeriodType.MONTHLY to BigDecimal(24 * 31),
    )

    // A missing limit entry counts as zero
    fun checkLimit(type: LimitPeriodType, sum: BigDecimal, list: ArrayList <LimitItem>) : ValidationResult {
        return when (type) {
            LimitPeriodType.DAILY -> {
                val dailyLimit = list.find { it.periodType == LimitPeriodType.DAILY }
                // Passes when the stored limit is at or below sum: a limit of 50 with sum 50 is
                // Valid, while sum 49 fails. A null limit field also counts as zero.
                if ((dailyLimit?.limit ?: BigDecimal.ZERO) <= sum) {
                    return ValidationResult.Valid
                } else {
                    // Each branch reports its own failure reason: ReasonTooLong here,
                    // ReasonInvalid for WEEKLY and ReasonRequired for MONTHLY.
                    return ValidationResult.ValidationError(ValidationFailReason.ReasonTooLong)
                }
            }
            LimitPeriodType.WEEKLY -> {
                val dailyLimit = list.find { it.periodType == LimitPeriodType.DAILY }
                if ((dailyLimit?.limit ?: BigDecimal.ZERO) <= sum) {
                    return ValidationResult.Valid
                } else {
                    return ValidationResult.ValidationError(ValidationFailReason.ReasonInvalid)
                }
            }
            LimitPeriodType.MONTHLY -> {
                val weeklyLimit = list.find { it.periodType == LimitPeriodType.WEEKLY }
                if ((weeklyLimit?.limit ?: BigDecimal.ZERO) <= sum) {
                    return ValidationResult.Valid
                } else {
                    return ValidationResult.ValidationError(ValidationFailReason.ReasonRequired)
                }
            }
        }
    }
}
