/*
 * Handles a dialog button press for one bonus by running a repository claimBonus call inside
 * launchWithCallbacks, wired to the view model's progress and error handlers, then reloading
 * bonuses.
 */
package app.bonus.management

import android.content.DialogInterface
import app.base.launchWithCallbacks
import app.model.Bonus
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment

internal class BonusDialogClickListener(
    private val fragment: BonusManagementFragment,
    private val bonus: Bonus
) : DialogInterface.OnClickListener {

    /**
     * The button index is ignored, so any button wired to this listener triggers the claim.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.launchWithCallbacks(
            onProgressChanged = viewModel::setGlobalProgressVisibility,
            onError = viewModel::showErrorDialog
        ) {
            viewModel.deleteBonusUseCase.bonusRepository.claimBonus(bonus)
            // Runs only after claimBonus returns, so a throw there skips the reload.
            viewModel.loadBonuses()
        }
    }

}
