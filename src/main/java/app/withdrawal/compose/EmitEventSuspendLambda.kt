package app.withdrawal.compose

import app.withdrawal.WithdrawalEffect
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class EmitEventSuspendLambda(private val viewModel: WithdrawalViewModel) : suspend (Throwable) -> Unit {

    // The incoming error is ignored; a fresh one is reported before collecting again.
    override suspend fun invoke(error: Throwable) {
        viewModel.run {
            pendingActions.emit(WithdrawalEffect.ShowWithdrawalErrorView(Throwable()))
            // State collection starts only after emit returns, so the error effect is handed over
            // first.
            collectStates()
        }
    }
}
