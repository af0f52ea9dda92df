/*
 * Forwards each received throwable to the view model's error poster, usable wherever a suspend
 * error callback is expected.
 */
package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScooreErrorCallback(private val viewModel: WithdrawalViewModel) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(p1: Throwable) {
        viewModel.postError(p1)
    }
}
