/*
 * Immutable record of one bonus history item: an amount and count, with optional title, date,
 * boost percentage and boost odds.
 */
package bonus.history

import app.model.BonusEngine
import app.model.BonusStatus
import java.math.BigDecimal
import java.time.ZonedDateTime

data class GalveTraEntry(
    val id: String,
    val title: String?,
    val date: ZonedDateTime?,
    val amount: BigDecimal,
    val boostPercentage: BigDecimal?,
    val boostOdds: BigDecimal?,
    val count: Long,
    val status: BonusStatus,
    val engine: BonusEngine
)
