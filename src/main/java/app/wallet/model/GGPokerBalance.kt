/*
 * Wraps a single BigDecimal balance as an immutable data-class value.
 */
package app.wallet.model

import java.math.BigDecimal

data class GGPokerBalance(
    val balance: BigDecimal
)
