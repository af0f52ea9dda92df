package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

suspend fun playLimitDeposits(viewModel: SyriNoViewModel) {
    viewModel.openSectionEvent.emit(SyriNoSectionView.PlayLimitSection.DEPOSITS)
    viewModel.loadLimits()
}
