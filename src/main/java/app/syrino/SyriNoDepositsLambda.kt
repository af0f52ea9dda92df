/*
 * Opens the deposits section by posting it to openSectionEvent, then reloads limits; postValue
 * lets the post happen off the main thread.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

internal class SyriNoDepositsLambda(
    private val viewModel: SyriNoViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.openSectionEvent.postValue(PlayLimitSection.DEPOSITS)
        viewModel.loadLimits()
    }
}
