/*
 * Handles SyriNo section events for the definitive exclusion section. Only the reason picker,
 * password entry and confirmation callbacks act; the rest are empty. The reason picker opens a
 * SelectionDialog whose pick goes to SyriNoActionHandler action 0. The password is stored in
 * amountTexts under that section's key, and confirmation asks SyriNoFragment to show its dialog
 * with false.
 */
package app.syrino

import app.lobby.util.LobbyHelpers
import app.model.ExclusionPeriod
import app.model.ExclusionReason
import app.selection.SelectionDialog
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

class SyriNoSectionListener(
    private val fragment: SyriNoFragment
) : SyriNoSectionView.SyriNoListener {
    override fun onCancel() {

    }

    override fun onBack() {

    }

    override fun onReasonPickerRequested(selectedValue: String?) {
        // The four reasons are listed in this fixed order, and selectedValue marks the current
        // choice. A pick goes to SyriNoActionHandler action 0, which stores it as the
        // DEFINITIVE_EXCLUSION reason.
        SelectionDialog(
            fragment.requireContext(),
            selectedValue,
            listOf(
                LobbyHelpers.getDescriptionText(
                    ExclusionReason.CANT_STOP_PLAYING,
                    fragment.requireContext()
                ),
                LobbyHelpers.getDescriptionText(
                    ExclusionReason.SPENDING_TOO_MUCH_MONEY,
                    fragment.requireContext()
                ),
                LobbyHelpers.getDescriptionText(
                    ExclusionReason.PARTNER_ASKED_TO_STOP,
                    fragment.requireContext()
                ),
                LobbyHelpers.getDescriptionText(
                    ExclusionReason.OTHERS,
                    fragment.requireContext()
                ),
            ),
            SyriNoActionHandler(
                fragment,
                0
            ),
            null
        ).show()
    }

    override fun onLimitEntered(limit: String) {

    }

    override fun onPasswordEntered(password: String) {
        // Kept in amountTexts, the map that TemporaryExclusionListener fills under its own section
        // key, and the section's enabled state is recomputed right after.
        fragment.viewModel.amountTexts[SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION] =
            password
        fragment.viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION)
    }

    override fun onTemporaryReasonPickerRequested(selectedValue: String?) {

    }

    override fun onPeriodPickerRequested(period: ExclusionPeriod?) {

    }

    override fun onDefinitiveExclusionConfirmed() {
        // TemporaryExclusionListener makes this same call with true; the flag is the only
        // difference between the two.
        SyriNoFragment.showDialog(fragment, false)
    }

    override fun onTemporaryExclusionConfirmed() {

    }

    override fun onLossLimitConfirmed() {
    }
}
