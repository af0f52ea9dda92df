package app.limits

import limits.LimitType
import java.math.BigDecimal

/**
 * One section of the play-limits screen as the limits service reports it: its kind, texts and
 * settings action, the amount asked for ([amount], a requested new limit that applies from [date],
 * an ISO zoned date-time), the limit set now ([current]) and what is left of it ([remaining]).
 */
data class LimitItem(
    val type: LimitType,
    val title: String?,
    val note: String?,
    val action: String?,
    val minimum: BigDecimal?,
    val maximum: BigDecimal?,
    val amount: BigDecimal?,
    val id: String,
    val enabled: Boolean,
    val current: BigDecimal? = null,
    val remaining: BigDecimal? = null,
    val date: String? = null,
) {
    /** The limit kinds that the screen's sections change, each with the section kind it is. */
    enum class PlayLimitType(val type: LimitType) {
        DEPOSIT_LIMIT(LimitType.deposits),
        LOSS_LIMIT(LimitType.loss)
    }
}
