/*
 * Runs a withdrawal submission. Detail info may be hidden first, then the form is checked, then
 * the withdrawal is confirmed inside launchWithProgress. The three nested classes supply the
 * pieces handed to launchWithProgress: a progress toggle, the confirm step and an error emitter.
 */
package app.withdrawal

import app.base.launchWithProgress
import app.wallet.model.WithdrawalInfo
import app.withdrawal.WithdrawalEffect.HideDetailWithdrawalInfo
import app.withdrawal.WithdrawalEffect.ShowErrorView
import app.withdrawal.WithdrawalEffect.ShowWithdrawalSuccessView

/**
 * Submits the withdrawal for the given payment details once the form is valid.
 */
class WithdrawalLoadCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val payment: WithdrawalInfo
) {
    suspend fun run() {
        // Emits HideDetailWithdrawalInfo only while the UI config reports loading. The validation
        // below runs either way.
        if (viewModel.uiConfig.isLoading) {
            viewModel.eventFlow.emit(HideDetailWithdrawalInfo)
        }
        // An invalid form ends the run here, with no further event and no progress change.
        if (viewModel.validateForm()) {
            viewModel.launchWithProgress(
                ProgressVisibilityReference(viewModel),
                { e -> ErrorEmitter(viewModel).run(e) },
            ) { PaymentLoadCoroutine(viewModel, payment).run() }
        }
    }
        /**
         * Behaves like SetFlagReference, passing the visibility flag from launchWithProgress to
         * the view model.
         */
        class ProgressVisibilityReference(
            private val viewModel: WithdrawalViewModel
        ) : suspend (Boolean) -> Unit {
            override suspend fun invoke(visible: Boolean) {
                viewModel.setGlobalProgressVisibility(visible)
            }
        }

        class PaymentLoadCoroutine(
            private val viewModel: WithdrawalViewModel,
            private val payment: WithdrawalInfo
        ) {
            suspend fun run() {
                // If confirmation throws, the success event and observeProgress are not reached.
                viewModel.confirmWithdrawalUseCase.invoke(payment)
                viewModel.eventFlow.emit(ShowWithdrawalSuccessView())
                viewModel.observeProgress()
            }
        }

        /**
         * Emits ShowErrorView, which WithdrawalEventHandler2 stores into its error state.
         */
        class ErrorEmitter(
            private val viewModel: WithdrawalViewModel
        ) {
            suspend fun run(e: Throwable) {
                viewModel.eventFlow.emit(ShowErrorView(e))
            }
        }
}
