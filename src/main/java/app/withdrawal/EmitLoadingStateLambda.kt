/*
 * Suspending block that checks uiConfig and then emits a ShowAdditionalInfo effect carrying a
 * description resource id.
 */
package app.withdrawal

import kotlinx.coroutines.CoroutineScope

class EmitLoadingStateLambda(private val viewModel: WithdrawalViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // null check on uiConfig
        viewModel.uiConfig.javaClass
        // 2132018870 is a resource id
        viewModel.eventFlow.emit(
            WithdrawalEffect.ShowAdditionalInfo(descriptionId = 2132018870)
        )
    }
}
