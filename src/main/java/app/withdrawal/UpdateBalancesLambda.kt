/*
 * Copies a Balances snapshot into two view-model states, using zero when the snapshot or a field
 * is null.
 */
package app.withdrawal

import app.model.Balances
import java.math.BigDecimal

class UpdateBalancesLambda(private val viewModel: WithdrawalViewModel) :
    suspend (Balances?) -> Unit {
    override suspend fun invoke(balances: Balances?) {
        val minAmountState = viewModel.minAmountState
        // minAmountState receives the playable balance, and balanceState later receives the
        // withdrawable one.
        var value = balances?.playableBalance ?: BigDecimal.ZERO
        minAmountState.value = value
        val balanceState = viewModel.balanceState
        value = balances?.withdrawableBalance ?: BigDecimal.ZERO
        balanceState.value = value
    }
}
