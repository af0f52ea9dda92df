package app.withdrawal

import V.t0_2
import V.v0_2

class WithdrawalEventHandler(
    private val fatalErrorState: v0_2<Throwable?>,
    private val dataState: v0_2<Any?>,
    private val cancelRequestIdState: t0_2,
    private val successState: v0_2<Boolean>,
    private val errorState: v0_2<Throwable?>
) : Function1<WithdrawalEffect, Unit> {
    /**
     * Each effect writes exactly one state; in-progress and additional-info effects change nothing
     * here.
     */
    override fun invoke(event: WithdrawalEffect) {
        when (event) {
            is WithdrawalEffect.ShowErrorView -> {
                fatalErrorState.value = event.throwable
            }

            is WithdrawalEffect.ShowDetailWithdrawalInfo -> {
                dataState.value = event.info
            }

            is WithdrawalEffect.HideDetailWithdrawalInfo -> {
                // Show and Hide share dataState; null means no detail is shown.
                dataState.value = null
            }

            is WithdrawalEffect.ShowWithdrawalCancelConfirmation -> {
                cancelRequestIdState.o(event.id)
            }

            is WithdrawalEffect.ShowWithdrawalSuccessView -> {
                // Only true is written; the effect's resource ids are not read here.
                successState.value = true
            }

            is WithdrawalEffect.ShowWithdrawalErrorView -> {
                errorState.value = event.throwable
            }

            is WithdrawalEffect.ShowWithdrawalInProgressView,
            is WithdrawalEffect.ShowAdditionalInfo -> Unit
        }
    }
}
