/*
 * No-argument callback that posts a Back event to the view model's events each time it is invoked.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScoooreEmitReference(
    @get:JvmName("getReceiver") private val receiver: WithdrawalViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.events.post(WithdrawalViewModel.Event.Back)
    }
}
