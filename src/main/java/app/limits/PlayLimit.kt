package app.limits

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * One play limit of the player, as the limits service reports it. The screen reads the amount
 * left as secondaryAmount, the coming limit as secondaryTime from secondaryDate on, and the reset
 * time as date.
 */
data class PlayLimit(
    val period: LimitPeriod,
    val amount: BigDecimal?,
    val amountLeft: BigDecimal?,
    val resetTime: ZonedDateTime?,
    val futureLimitAmount: BigDecimal?,
    val futureLimitValidFrom: ZonedDateTime?,
    val validTo: ZonedDateTime?,
    val currency: LimitCurrency
) {
    val secondaryAmount: BigDecimal?
        get() = amountLeft

    val secondaryTime: BigDecimal?
        get() = futureLimitAmount

    val secondaryDate: ZonedDateTime?
        get() = futureLimitValidFrom

    val date: ZonedDateTime?
        get() = resetTime

    enum class LimitPeriod {
        BET,
        SESSION,
        WEEK,
        PLAY_TIME
    }

    /** Unit the limit's amounts are counted in. */
    enum class LimitCurrency {
        CURRENCY,
        TIME
    }
}
