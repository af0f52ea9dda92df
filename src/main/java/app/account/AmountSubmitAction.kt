/*
 * Forwards each submitted amount to the lobby view model, running emitAmountCoroutine through
 * launchWithCallbacks.
 */
package app.account

import app.base.launchWithCallbacks
import java.math.BigDecimal

class AmountSubmitAction(private val receiver: BaseLobbyActivity) : (BigDecimal) -> Unit {
    override fun invoke(amount: BigDecimal) {
        val viewModel = receiver.viewModel
        viewModel.launchWithCallbacks(action = { viewModel.emitAmountCoroutine(amount) })
    }
}
