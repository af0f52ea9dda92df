package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitRefresh(viewModel: SyriNoViewModel) {
    viewModel.loadLimits()
}
