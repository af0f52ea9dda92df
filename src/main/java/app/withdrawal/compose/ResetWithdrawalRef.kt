/*
 * Resets the withdrawal entry in the view model: the balance amount returns to AmountOption.Empty
 * and continue is disabled.
 */
package app.withdrawal.compose

import app.payments.AmountOption
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

internal class ResetWithdrawalRef(
    private val receiver: WithdrawalViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.balanceAmount.value = AmountOption.Empty
        receiver.isContinueEnabled.value = false
    }
}
