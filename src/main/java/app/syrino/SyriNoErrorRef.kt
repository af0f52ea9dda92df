package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoErrorRef(
    private val viewModel: SyriNoViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(cause: Throwable) {
        // Routes through postError, unlike SyriNoErrorHandler, which sets errorEvent directly.
        viewModel.postError(cause)
    }
}
