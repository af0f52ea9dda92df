/*
 * Turns a View click into a callback call carrying the withdrawal request's id, ignoring the
 * clicked view.
 */
package app.payment.ui

import android.view.View
import app.withdrawal.compose.WithdrawalAmountAction
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest

class WithdrawalIdClickHandler(val callback: WithdrawalAmountAction, val request: WithdrawalRequest) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback.invoke(request.id)
    }
}
