/*
 * Handles a confirmed withdrawal by clearing the pending info, which closes the confirmation
 * dialog, and then starting the load through the view model if it allows continuing.
 */
package app.withdrawal.compose

import androidx.compose.runtime.MutableState
import app.base.launchWithCallbacks
import app.wallet.model.WithdrawalInfo
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

internal class WithdrawalSubmitHandler(
    private val fragment: ScoooreWithdrawalFragment,
    private val withdrawalInfo: WithdrawalInfo,
    private val infoState: MutableState<WithdrawalInfo?>,
) : Function1<WithdrawalInfo, Unit> {
    override fun invoke(p1: WithdrawalInfo) {
        // Cleared before the check, so the dialog closes even when updateContinueEnabled returns
        // false and nothing is launched.
        infoState.value = null
        val viewModel = fragment.viewModel
        if (viewModel.updateContinueEnabled()) {
            // The loader uses the withdrawalInfo captured at construction, not p1. Progress goes
            // to the global progress visibility, and errors go to EmitEventSuspendLambda.
            viewModel.launchWithCallbacks(
                onProgressChanged = viewModel::setGlobalProgressVisibility,
                onError = EmitEventSuspendLambda(viewModel),
                action = {
                    ScooreWithdrawalLoader(
                        viewModel,
                        withdrawalInfo,
                    ).load()
                },
            )
        }
    }
}
