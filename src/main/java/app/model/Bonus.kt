/*
 * Holds one bonus record with its status, amounts, rollover, validity times and allowed-action
 * flags.
 */
package app.model

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * bonusId, validTo, receivedAt, isActive and both boost values are nullable, so callers must
 * handle their absence.
 */
data class Bonus(
    val bonusId: Long?,
    val usageId: Long,
    val engine: BonusEngine,
    val count: Long,
    val bonusStatus: BonusStatus,
    val name: String?,
    val isVoided: Boolean,
    val amount: BigDecimal,
    val validTo: ZonedDateTime?,
    val receivedAt: ZonedDateTime?,
    val totalRollover: BigDecimal,
    val rolloverAmountLeft: BigDecimal?,
    val isActive: Boolean?,
    val canActivate: Boolean,
    val canCancel: Boolean,
    val boostPercentage: BigDecimal?,
    val boostOdds: BigDecimal?,
)
