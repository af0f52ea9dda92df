package app.withdrawal

import Lc.H_2

class EmitLoadingStateLambda(private val viewModel: WithdrawalViewModel) :
    suspend (H_2) -> Unit {
    /**
     * The scope argument is unused; each call emits one ShowAdditionalInfo effect.
     */
    override suspend fun invoke(coroutineScope: H_2) {
        // null check on uiConfig
        viewModel.uiConfig.javaClass
        // 2132018870 is a resource id
        viewModel.eventFlow.emit(
            WithdrawalEffect.ShowAdditionalInfo(1, 2132018870, null)
        )
    }
}
