/*
 * Records a win with its bet id, the time it was won, and the bet and win amounts as BigDecimal.
 */
package app.model

import java.math.BigDecimal
import java.time.ZonedDateTime

data class W2gForm(
    val id: Long,
    val betId: Long,
    val dateWon: ZonedDateTime,
    val betAmount: BigDecimal,
    val winAmount: BigDecimal
) {
    override fun toString(): String {
        return "W2gForm(id=$id, betId=$betId, dateWon=$dateWon, betAmount=$betAmount, winAmount=$winAmount)"
    }
}
