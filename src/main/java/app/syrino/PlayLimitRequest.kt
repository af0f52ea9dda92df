package app.syrino

import app.base.launchWithCallbacks
import app.limits.BonusPeriod
import app.limits.LimitItem
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection

/**
 * Saves the section's entered limit of limitType for period (DepositLimitSaveLambda), with the
 * screen's progress shown and a failure shown in the error dialog.
 */
class PlayLimitRequest(
    private val viewModel: SyriNoViewModel,
    private val section: PlayLimitSection,
    private val limitType: LimitItem.PlayLimitType,
    private val period: BonusPeriod.LimitPeriodType
) : () -> Unit {
    override fun invoke() {
        val save = DepositLimitSaveLambda(limitType, viewModel, section, period)
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility, viewModel::showErrorDialog) {
            with(save) { invoke() }
        }
    }
}
