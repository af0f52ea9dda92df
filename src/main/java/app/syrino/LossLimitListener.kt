/*
 * Handles SyriNo section events for the loss section. Of the listener's callbacks, only limit
 * entry and loss confirmation act; the rest are empty. Entered text is kept in statusTexts and the
 * section's enabled state is recomputed. Confirmation hands a daily loss-limit request to the view
 * model's launchDebounced.
 */
package app.syrino

import app.limits.BonusPeriod
import app.limits.LimitItem
import app.model.ExclusionPeriod
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

class LossLimitListener(
    private val fragment: SyriNoFragment
) : SyriNoSectionView.SyriNoListener {
    override fun onCancel() {

    }

    override fun onBack() {

    }

    override fun onReasonPickerRequested(selectedValue: String?) {

    }

    override fun onLimitEntered(limit: String) {
        // The entered string is stored unparsed under the LOSS key.
        fragment.viewModel.statusTexts[SyriNoSectionView.PlayLimitSection.LOSS] = limit
        fragment.viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.LOSS)
    }

    override fun onPasswordEntered(password: String) {

    }

    override fun onTemporaryReasonPickerRequested(selectedValue: String?) {

    }

    override fun onPeriodPickerRequested(period: ExclusionPeriod?) {

    }

    override fun onDefinitiveExclusionConfirmed() {
    }

    override fun onTemporaryExclusionConfirmed() {

    }

    override fun onLossLimitConfirmed() {
        // The request object carries the view model, the LOSS section, the LOSS_LIMIT type and the
        // DAILY period, and is passed to launchDebounced instead of being run here.
        fragment.viewModel.launchDebounced(
            PlayLimitRequest(
                fragment.viewModel,
                SyriNoSectionView.PlayLimitSection.LOSS,
                LimitItem.PlayLimitType.LOSS_LIMIT,
                BonusPeriod.LimitPeriodType.DAILY
            )
        )
    }
}
