/*
 * Adapts the view model's withdrawal-cancel call into a suspend function of a coroutine scope,
 * passing the stored delay through unchanged; the scope argument is ignored.
 */
package app.withdrawal.compose

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class AccountRefreshCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /** Runs as the cancel's launched action. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.performWithdrawalCancelUseCase(delayMillis)
    }
}
