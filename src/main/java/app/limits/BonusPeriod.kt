package app.limits

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * One entry of a [LimitData]: the limit set for one period. [LimitItem] is the only kind of entry
 * the limits service returns.
 */
sealed interface BonusPeriod {

    /**
     * The limit of one period. amount is the limit as set; amountLeft what is left of it in the
     * running period; futureLimitAmount a change that applies from futureLimitValidFrom; validTo
     * the end of the running period; accumulatedDuration the minutes played in it. changed marks
     * an amount the player edited and has not saved yet.
     */
    data class LimitItem(
        val periodType: LimitPeriodType?,
        val amount: BigDecimal?,
        val amountLeft: BigDecimal?,
        val futureLimitAmount: BigDecimal?,
        val futureLimitValidFrom: ZonedDateTime?,
        val validTo: ZonedDateTime?,
        val accumulatedDuration: Int?,
        val changed: Boolean,
        val enabled: Boolean = true,
    ) : BonusPeriod {
        val period: LimitPeriodType?
            get() = periodType

        val limit: BigDecimal?
            get() = amount

        /** The saved limit that the summary beside the input shows. */
        val description: BigDecimal?
            get() = amount

        val totalAmount: BigDecimal?
            get() = futureLimitAmount

        val from: ZonedDateTime?
            get() = futureLimitValidFrom

        val to: ZonedDateTime?
            get() = validTo
    }

    enum class LimitPeriodType {
        DAILY,
        WEEKLY,
        MONTHLY
    }
}
