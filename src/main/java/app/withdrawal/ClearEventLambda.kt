package app.withdrawal

import Lc.H_2

class ClearEventLambda(private val viewModel: WithdrawalViewModel) :
    suspend (H_2) -> Unit {
    override suspend fun invoke(coroutineScope: H_2) {
        // Emits the effect that makes the handler reset dataState to null.
        viewModel.eventFlow.emit(WithdrawalEffect.HideDetailWithdrawalInfo)
    }
}
