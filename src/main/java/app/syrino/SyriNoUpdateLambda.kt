/*
 * Cancels the pending deposit-limit increase request through the cancel use case's repository,
 * then posts a message; if cancelRequest throws, nothing is posted.
 */
package app.syrino

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoUpdateLambda(
    private val viewModel: SyriNoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelDepositLimitsIncreaseRequestUseCase.userRepository.cancelRequest()
        // string resource id
        viewModel.messageEvent.postValue(2132017921)
    }
}
