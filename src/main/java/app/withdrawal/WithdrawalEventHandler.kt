/*
 * Maps each WithdrawalEffect onto Compose state holders supplied by the caller. Error and
 * withdrawal-error effects store their throwable in separate states, the detail effects set or
 * clear the data state, a cancel confirmation records the request id, and a success view raises a
 * flag. In-progress and additional-info effects change no state.
 */
package app.withdrawal

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class WithdrawalEventHandler(
    private val fatalErrorState: MutableState<Throwable?>,
    private val dataState: MutableState<Any?>,
    private val cancelRequestIdState: MutableLongState,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<Throwable?>
) : Function1<WithdrawalEffect, Unit> {
    override fun invoke(event: WithdrawalEffect) {
        // Only HideDetailWithdrawalInfo resets a state here; successState is only ever set to
        // true, and the error states are only overwritten.
        when (event) {
            is WithdrawalEffect.ShowErrorView -> {
                fatalErrorState.value = event.throwable
            }

            is WithdrawalEffect.ShowDetailWithdrawalInfo -> {
                dataState.value = event.info
            }

            is WithdrawalEffect.HideDetailWithdrawalInfo -> {
                dataState.value = null
            }

            is WithdrawalEffect.ShowWithdrawalCancelConfirmation -> {
                // The request id is kept in a MutableLongState, so it is stored as a primitive
                // long.
                cancelRequestIdState.longValue = event.id
            }

            is WithdrawalEffect.ShowWithdrawalSuccessView -> {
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
