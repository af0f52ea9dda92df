/*
 * Maps each WithdrawalEffect onto the five Compose states that drive the withdrawal dialogs. Every
 * branch except ShowAdditionalInfo writes all five states, so one state matching the effect is set
 * and the rest are cleared. The progress branch is the only one that can set two states, the
 * progress flag and its info flag, and both belong to the same dialog. ShowAdditionalInfo leaves
 * every state unchanged.
 */
package app.withdrawal.compose

import androidx.compose.runtime.MutableState
import app.wallet.model.WithdrawalInfo
import app.withdrawal.WithdrawalEffect

internal class WithdrawalEventHandler(
    private val progressFlag: MutableState<Boolean>,
    private val infoFlag: MutableState<Boolean>,
    private val confirmFlag: MutableState<Boolean>,
    private val resultState: MutableState<Throwable?>,
    private val errorState: MutableState<WithdrawalInfo?>,
) : Function1<WithdrawalEffect, Unit> {
    override fun invoke(event: WithdrawalEffect) {
        when (event) {
            is WithdrawalEffect.ShowWithdrawalErrorView -> {
                errorState.value = null
                setProgressFlag(progressFlag, false)
                setInfoFlag(infoFlag, false)
                // The throwable goes into resultState, and a non-null value there is what makes
                // the screen content show its error dialog.
                resultState.value = event.throwable
                setConfirmFlag(confirmFlag, false)
            }

            is WithdrawalEffect.ShowWithdrawalSuccessView -> {
                errorState.value = null
                setProgressFlag(progressFlag, false)
                setInfoFlag(infoFlag, false)
                setConfirmFlag(confirmFlag, true)
                resultState.value = null
            }

            is WithdrawalEffect.ShowWithdrawalInProgressView -> {
                errorState.value = null
                setProgressFlag(progressFlag, true)
                // isFinal picks the progress dialog variant: true sets the info flag for the
                // alternate title and message without the indicator, and false keeps the
                // indicator.
                setInfoFlag(infoFlag, event.isFinal)
                setConfirmFlag(confirmFlag, false)
                resultState.value = null
            }

            WithdrawalEffect.HideDetailWithdrawalInfo -> {
                errorState.value = null
                setProgressFlag(progressFlag, false)
                setInfoFlag(infoFlag, false)
                setConfirmFlag(confirmFlag, false)
                resultState.value = null
            }

            is WithdrawalEffect.ShowDetailWithdrawalInfo -> {
                // Unlike the other branches, errorState is written last and set to the effect's
                // info rather than cleared. In the screen content this state is the one that opens
                // the confirmation dialog.
                setProgressFlag(progressFlag, false)
                setInfoFlag(infoFlag, false)
                setConfirmFlag(confirmFlag, false)
                resultState.value = null
                errorState.value = event.info
            }

            is WithdrawalEffect.ShowAdditionalInfo -> Unit

            is WithdrawalEffect.ShowErrorView,
            is WithdrawalEffect.ShowWithdrawalCancelConfirmation,
                -> {
                // These two effects are handled the same way as HideDetailWithdrawalInfo, as a
                // full reset of all five states.
                errorState.value = null
                setProgressFlag(progressFlag, false)
                setInfoFlag(infoFlag, false)
                setConfirmFlag(confirmFlag, false)
                resultState.value = null
            }
        }
    }
}
