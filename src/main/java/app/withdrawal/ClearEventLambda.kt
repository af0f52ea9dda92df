/*
 * Suspending block whose emitted effect makes WithdrawalEventHandler set its detail data state
 * back to null.
 */
package app.withdrawal

import kotlinx.coroutines.CoroutineScope

class ClearEventLambda(private val viewModel: WithdrawalViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventFlow.emit(WithdrawalEffect.HideDetailWithdrawalInfo)
    }
}
