/*
 * Routes each WithdrawalEffect into one of six caller-owned Compose states, each backing one part
 * of the screen. Every effect except ShowWithdrawalInProgressView writes exactly one state.
 * HideDetailWithdrawalInfo nulls the same state that ShowDetailWithdrawalInfo fills, so the pair
 * toggles the detail view.
 */
package app.withdrawal

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.withdrawal.WithdrawalEffect.HideDetailWithdrawalInfo
import app.withdrawal.WithdrawalEffect.ShowAdditionalInfo
import app.withdrawal.WithdrawalEffect.ShowDetailWithdrawalInfo
import app.withdrawal.WithdrawalEffect.ShowErrorView
import app.withdrawal.WithdrawalEffect.ShowWithdrawalCancelConfirmation
import app.withdrawal.WithdrawalEffect.ShowWithdrawalErrorView
import app.withdrawal.WithdrawalEffect.ShowWithdrawalInProgressView
import app.withdrawal.WithdrawalEffect.ShowWithdrawalSuccessView

/**
 * Keeps no state of its own. Writing to these MutableState holders recomposes whatever composables
 * read them.
 */
class WithdrawalEventHandler2(
    private val errorState: MutableState<Throwable?>,
    private val balanceState: MutableState<Any?>,
    private val withdrawalIdState: MutableLongState,
    private val depositState: MutableState<ShowWithdrawalSuccessView?>,
    private val failureState: MutableState<Throwable?>,
    private val withdrawalState: MutableState<ShowAdditionalInfo?>,
) : Function1<WithdrawalEffect, Unit> {
    override fun invoke(event: WithdrawalEffect) {
        // Success and additional-info effects are stored whole, so all their fields reach the UI.
        // The other effects keep only their throwable, info or id. ShowWithdrawalInProgressView
        // writes nothing.
        when (event) {
            is ShowErrorView -> errorState.value = event.throwable
            is ShowDetailWithdrawalInfo -> balanceState.value = event.info
            is HideDetailWithdrawalInfo -> balanceState.value = null
            is ShowWithdrawalCancelConfirmation -> withdrawalIdState.longValue = event.id
            is ShowWithdrawalSuccessView -> depositState.value = event
            is ShowWithdrawalErrorView -> failureState.value = event.throwable
            is ShowAdditionalInfo -> withdrawalState.value = event
            is ShowWithdrawalInProgressView -> { }
        }
    }
}
