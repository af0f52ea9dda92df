package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitEnabled(viewModel: SyriNoViewModel, b: Boolean) {
    viewModel.isLoading.postValue(b)
}

/** [playLimitEnabled] as the progress callback that SyriNoLoadAction hands on. */
class PlayLimitEnabledSuspendLambda(private val viewModel: SyriNoViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(b: Boolean) = playLimitEnabled(viewModel, b)
}
