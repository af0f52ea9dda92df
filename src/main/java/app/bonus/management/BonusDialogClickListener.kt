package app.bonus.management

import android.content.DialogInterface
import app.base.launchWithCallbacks
import app.model.Bonus
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment

class BonusDialogClickListener(
    private val fragment: BonusManagementFragment,
    private val bonus: Bonus
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        launchWithCallbacks(
            scope = viewModel,
            setLoading = viewModel::setGlobalProgressVisibility,
            onExceptionCallback = viewModel::showErrorDialog
        ) {
            viewModel.bonusRepositoryHolder.bonusRepository.redeem(bonus)
            // This runs only after redeem returns, so the reload reflects the redemption. If
            // redeem throws, the reload is skipped.
            viewModel.loadBonuses()
        }
    }

}
