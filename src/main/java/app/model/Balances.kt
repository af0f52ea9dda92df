/*
 * Holds seven BigDecimal balance amounts together; none is nullable, so each must be supplied.
 */
package app.model

import java.math.BigDecimal

data class Balances(
    val playableBalance: BigDecimal,
    val bonusBalance: BigDecimal,
    val realBalance: BigDecimal,
    val casinoBonusBalance: BigDecimal,
    val sportBonusBalance: BigDecimal,
    val withdrawableBalance: BigDecimal,
    val lockedBalance: BigDecimal,
)
