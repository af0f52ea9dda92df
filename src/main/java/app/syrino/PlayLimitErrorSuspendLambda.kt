package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitError(viewModel: SyriNoViewModel, error: Throwable) {
    viewModel.errorEvent.postValue(error)
}

/** [playLimitError] as the error callback that SyriNoLoadAction hands on. */
class PlayLimitErrorSuspendLambda(private val viewModel: SyriNoViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = playLimitError(viewModel, error)
}
