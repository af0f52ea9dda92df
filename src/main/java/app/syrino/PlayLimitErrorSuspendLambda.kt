package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitError(viewModel: SyriNoViewModel, error: Throwable) {
    viewModel.errorEvent.postValue(error)
}
