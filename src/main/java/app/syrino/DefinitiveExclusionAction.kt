/*
 * Zero-argument callback asking the fragment's view model to load the definitive exclusion section
 * with the fragment's context; requireContext throws if the fragment is detached.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

internal class DefinitiveExclusionAction(
    private val fragment: SyriNoFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadSection(
            PlayLimitSection.DEFINITIVE_EXCLUSION,
            fragment.requireContext()
        )
    }
}
