/*
 * Suspending callback that hands each Boolean to the view model's onToggle and returns its result.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScoooreToggleReference(
    @get:JvmName("getReceiver") private val receiver: WithdrawalViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        return receiver.onToggle(value)
    }
}
