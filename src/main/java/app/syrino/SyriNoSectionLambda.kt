/*
 * Suspend callback that opens the section fixed at construction by posting it to the view model's
 * openSectionEvent.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

internal class SyriNoSectionLambda(
    private val viewModel: SyriNoViewModel,
    private val section: PlayLimitSection
) {
    suspend operator fun invoke() {
        viewModel.openSectionEvent.postValue(section)
    }
}
