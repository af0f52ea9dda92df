/*
 * Copies a balance snapshot into the view model: playable balance into amount, withdrawable
 * balance into available balance.
 */
package app.withdrawal.compose

import app.model.Balances
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel
import java.math.BigDecimal

class BalanceUpdater(private val viewModel: WithdrawalViewModel) : suspend (Balances?) -> Unit {
    override suspend operator fun invoke(p1: Balances?) {
        // A null snapshot sets both values to zero.
        viewModel.amount.setValue(p1?.playableBalance ?: BigDecimal.ZERO)
        viewModel.availableBalance.setValue(p1?.withdrawableBalance ?: BigDecimal.ZERO)
    }
}
