/*
 * Handles SyriNo section events for the temporary exclusion section. Only password entry, the
 * reason and period pickers, and confirmation act; the rest are empty. The reason picker lists
 * four exclusion reasons and sends the pick to AccountSettingsActionHandler action 0, which stores
 * it for TEMPORARY_EXCLUSION. The period picker lists four periods and sends the pick to
 * ActionHandler action 1. The password goes into amountTexts, after which the section is
 * re-evaluated, and confirmation shows the fragment's dialog with true.
 */
package app.syrino

import app.lobby.util.LobbyHelpers
import app.model.ExclusionPeriod
import app.model.ExclusionReason
import app.personaldetails.ActionHandler
import app.selection.SelectionDialog
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

class TemporaryExclusionListener(
    private val fragment: SyriNoFragment
) : SyriNoSectionView.SyriNoListener {
    override fun onCancel() {

    }

    override fun onBack() {

    }

    override fun onReasonPickerRequested(selectedValue: String?) {

    }

    override fun onLimitEntered(limit: String) {

    }

    override fun onPasswordEntered(password: String) {
        // Stored under the TEMPORARY_EXCLUSION key of amountTexts, the same map
        // SyriNoSectionListener fills under DEFINITIVE_EXCLUSION.
        fragment.viewModel.amountTexts[SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION] =
            password
        fragment.viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION)
    }

    override fun onTemporaryReasonPickerRequested(selectedValue: String?) {
        // The reason list matches SyriNoSectionListener's in content and order. Picks are routed
        // to AccountSettingsActionHandler action 0, which writes the temporary exclusion reason
        // instead of the definitive one.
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
            AccountSettingsActionHandler(
                fragment,
                0
            ),
            null
        ).show()
    }

    override fun onPeriodPickerRequested(period: ExclusionPeriod?) {
        // The periods are offered from one month up to one year, and a pick goes to ActionHandler
        // action 1. The current choice is marked by period.toString(), so a null period is passed
        // as the string "null".
        SelectionDialog(
            fragment.requireContext(),
            period.toString(),
            listOf(
                LobbyHelpers.getButtonLabel(
                    ExclusionPeriod.ONE_MONTH,
                    fragment.requireContext()
                ),
                LobbyHelpers.getButtonLabel(
                    ExclusionPeriod.THREE_MONTHS,
                    fragment.requireContext()
                ),
                LobbyHelpers.getButtonLabel(
                    ExclusionPeriod.SIX_MONTHS,
                    fragment.requireContext()
                ),
                LobbyHelpers.getButtonLabel(
                    ExclusionPeriod.ONE_YEAR,
                    fragment.requireContext()
                ),
            ),
            ActionHandler(
                fragment,
                1
            ),
            null
        ).show()
    }

    override fun onDefinitiveExclusionConfirmed() {

    }

    override fun onTemporaryExclusionConfirmed() {
        // SyriNoSectionListener makes the same call with false.
        SyriNoFragment.showDialog(fragment, true)
    }

    override fun onLossLimitConfirmed() {
    }
}
