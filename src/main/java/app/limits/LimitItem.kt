package app.limits

import limits.LimitType
import java.math.BigDecimal

/**
 * One section of the play-limits screen as the limits service reports it: the limit set now
 * ([current]) and what is left of it ([remaining]), a requested new limit ([amount]) that applies
 * from [date] (an ISO zoned date-time), and whether the section is active.
 */
data class LimitItem(
    val type: LimitType,
    val current: BigDecimal?,
    val remaining: BigDecimal?,
    val amount: BigDecimal?,
    val date: String?,
    val enabled: Boolean,
) {
    /** The limit kinds that the screen's sections ask to change. */
    enum class PlayLimitType {
        DEPOSIT_LIMIT,
        LOSS_LIMIT
    }
}
