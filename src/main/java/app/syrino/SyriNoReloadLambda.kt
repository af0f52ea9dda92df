package app.syrino

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoReloadLambda(
    private val viewModel: SyriNoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Posts the same message id as SyriNoUpdateLambda, only after request returns.
        viewModel.requestDepositLimitsIncreaseUseCase.userRepository.request()
        // string resource id
        viewModel.messageEvent.postValue(2132017921)
    }
}
