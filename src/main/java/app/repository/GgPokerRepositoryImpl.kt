/*
 * Forwards GGPoker withdrawals, deposits and balance reads to GgPokerApi, wrapping each amount in
 * a request DTO. The two transfer methods return nothing, so the caller only learns that the call
 * completed.
 */
package app.repository

import app.api2.GgPokerApi
import app.domain.ExchangeApi
import app.wallet.model.GGPokerBalance
import app.withdrawal.dto.WithdrawalGGPokerRequest
import deposit.dto.DepositGGPokerRequest
import java.math.BigDecimal

internal class GgPokerRepositoryImpl(private val ggPokerService: GgPokerApi) : ExchangeApi {
    override suspend fun withdrawAmount(amount: BigDecimal) {
        ggPokerService.withdrawGgPoker(WithdrawalGGPokerRequest(amount = amount))
    }

    override suspend fun depositAmount(amount: BigDecimal) {
        ggPokerService.depositGgPoker(DepositGGPokerRequest(amount = amount))
    }

    /**
     * Copies only the balance field into the model.
     */
    override suspend fun getBalances(): GGPokerBalance {
        return ggPokerService.getGgPokerBalance().let {
            GGPokerBalance(balance = it.balance)
        }
    }
}
