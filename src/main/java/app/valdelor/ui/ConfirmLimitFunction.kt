/*
 * Confirms a requested limit by asking the dialog for its view model and running a block through
 * launchWithCallbacks. That call is given the view model's progress and error handlers, and the
 * block applies the limit and then removes it from the shown list.
 */
package app.valdelor.ui

import app.base.launchWithCallbacks
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorDialog
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class ConfirmLimitFunction(private val dialog: ValdeLorDialog) : (ActiveLimitData) -> Unit {
    override fun invoke(limit: ActiveLimitData) {
        val viewModel = this.dialog.getViewModel()
        viewModel.launchWithCallbacks(
            onProgressChanged = viewModel::setGlobalProgressVisibility,
            onError = viewModel::showErrorDialog,
        ) {
            // Removal sits after applyLimit in the same block, so it runs only once the apply call
            // has returned.
            viewModel.activateRequestedLimitUseCase.userRepository.applyLimit(limit)
            viewModel.removeLimit(limit)
        }
    }
}
