/*
 * Turns each Balances update into a BalanceState for the view model: a present playableBalance
 * gives Loaded, while null Balances or a null playableBalance gives Loading.
 */
package app.casino.ui

import app.model.Balances
import app.state3.BalanceState
import com.pelvevan.casino.ui.screens.game.GameViewModel

class BalanceStateUpdater(
    private val owner: GameViewModel,
) : suspend (Balances?) -> Unit {
    override suspend fun invoke(state: Balances?) {
        val balance = state?.playableBalance
        val balanceState = if (balance != null) {
            BalanceState.Loaded(balance)
        } else {
            BalanceState.Loading
        }
        owner.balanceState.postValue(balanceState)
    }
}
