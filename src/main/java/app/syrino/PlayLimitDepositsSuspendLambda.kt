/*
 * Opens the deposits section of the play limit screen and then reloads the limits, both on the
 * given view model.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

suspend fun playLimitDeposits(viewModel: SyriNoViewModel) {
    // The section event is posted before the reload starts, so it does not wait on loadLimits.
    viewModel.openSectionEvent.postValue(SyriNoSectionView.PlayLimitSection.DEPOSITS)
    viewModel.loadLimits()
}

/** [playLimitDeposits] as the success callback that SyriNoSwitchTask hands on. */
class PlayLimitDepositsSuspendLambda(private val viewModel: SyriNoViewModel) : suspend () -> Unit {
    override suspend fun invoke() = playLimitDeposits(viewModel)
}
