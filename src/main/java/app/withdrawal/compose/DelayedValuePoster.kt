/*
 * Stores the value given at construction into the view model's last update time each time it is
 * invoked.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class DelayedValuePoster(
    private val viewModel: WithdrawalViewModel,
    private val value: Long
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.lastUpdateTime.setValue(value)
    }
}
