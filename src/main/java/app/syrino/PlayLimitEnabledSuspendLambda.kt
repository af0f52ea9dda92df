package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitEnabled(viewModel: SyriNoViewModel, b: Boolean) {
    viewModel.isLoading.postValue(b)
}
