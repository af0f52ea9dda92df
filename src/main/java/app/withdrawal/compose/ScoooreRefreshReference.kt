/*
 * No-argument callback that reruns the view model's state collection each time it is invoked.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScoooreRefreshReference(
    @get:JvmName("getReceiver") private val receiver: WithdrawalViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.collectStates()
    }
}
