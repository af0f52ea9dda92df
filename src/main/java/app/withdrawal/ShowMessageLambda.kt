/*
 * Suspending block that clears infoMessage and, when show is true, emits a success effect, which
 * makes WithdrawalEventHandler set successState to true.
 */
package app.withdrawal

import kotlinx.coroutines.CoroutineScope

class ShowMessageLambda(private val viewModel: WithdrawalViewModel, private val show: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The message is cleared whether or not show is set.
        viewModel.infoMessage.value = null
        if (show) {
            // title and subtitle resource ids
            viewModel.eventFlow.emit(
                WithdrawalEffect.ShowWithdrawalSuccessView(
                    2132018885,
                    2132018886
                )
            )
        }
    }
}
