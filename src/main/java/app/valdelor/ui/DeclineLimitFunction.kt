/*
 * Declines a limit by running ReaffirmLimitLambda for it inside the view model's
 * launchWithCallbacks. That call receives the view model's progress and error handlers.
 */
package app.valdelor.ui

import app.base.launchWithCallbacks
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorDialog
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class DeclineLimitFunction(private val dialog: ValdeLorDialog) : (ActiveLimitData) -> Unit {
    override fun invoke(data: ActiveLimitData) {
        val reaffirmationDialog = this.dialog
        val currentViewModel = reaffirmationDialog.getViewModel()
        currentViewModel.launchWithCallbacks(
            onProgressChanged = currentViewModel::setGlobalProgressVisibility,
            onError = currentViewModel::showErrorDialog,
            action = { ReaffirmLimitLambda(currentViewModel, data)() },
        )
    }
}
