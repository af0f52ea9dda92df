/*
 * Moves a BigDecimal amount in or out and reads the balance.
 */
package app.domain

import app.wallet.model.GGPokerBalance
import java.math.BigDecimal

interface ExchangeApi {
    suspend fun withdrawAmount(amount: BigDecimal)

    suspend fun depositAmount(amount: BigDecimal)

    suspend fun getBalances(): GGPokerBalance
}
