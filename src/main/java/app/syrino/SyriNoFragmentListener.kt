/*
 * Adapts section view events to the fragment's view model. Two clicks set view-model flags, and
 * picking a deposit limit stores its text and refreshes the section's enabled state. The add
 * button queues a debounced weekly deposit-limit request, and the remaining callbacks do nothing.
 */
package app.syrino

import app.limits.BonusPeriod
import app.limits.LimitItem
import app.model.ExclusionPeriod
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

internal class SyriNoFragmentListener(
    private val fragment: SyriNoFragment
) : SyriNoSectionView.SyriNoListener {

    override fun onDailyLimitClicked() {
        fragment.viewModel.canExceedDepositLimits.value = true
    }

    override fun onWeeklyLimitClicked() {
        fragment.viewModel.depositLimitRequested.value = true
    }

    override fun onNoteChanged(note: String) = Unit

    override fun onDepositLimitSelected(limit: String) {
        val viewModel: SyriNoViewModel = fragment.viewModel
        val section: PlayLimitSection = PlayLimitSection.DEPOSITS
        // The text goes under DEPOSITS in statusTexts, the same map DepositLimitSaveLambda reads
        // as the amount, before updateSectionEnabled is called.
        viewModel.statusTexts[section] = limit
        viewModel.updateSectionEnabled(section)
    }

    override fun onPasswordEntered(password: String) = Unit

    override fun onTitleChanged(title: String) = Unit

    override fun onStatusChanged(period: ExclusionPeriod) = Unit

    override fun onOpenHelp() = Unit

    override fun onCloseSection() = Unit

    override fun onDepositLimitAddClicked() {
        // The request object itself is handed to launchDebounced, bound to the deposits section,
        // the deposit-limit type and the weekly period.
        fragment.viewModel.launchDebounced(
            PlayLimitRequest(
                fragment.viewModel,
                PlayLimitSection.DEPOSITS,
                LimitItem.PlayLimitType.DEPOSIT_LIMIT,
                BonusPeriod.LimitPeriodType.WEEKLY,
            )
        )
    }
}
