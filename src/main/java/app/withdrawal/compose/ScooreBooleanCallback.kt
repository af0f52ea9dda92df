/*
 * Forwards each received boolean to the view model's loading setter, usable as a suspend callback.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScooreBooleanCallback(private val viewModel: WithdrawalViewModel) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(p1: Boolean) {
        viewModel.setLoading(p1)
    }
}
