/*
 * Turns a tapped payment method into a PaymentClicked action. Only after that callback returns
 * does it set the shared loading flag to false.
 */
package app.withdrawal

import androidx.compose.runtime.MutableState
import app.payment.methods.PaymentMethodItem
import kotlin.jvm.functions.Function1

class PaymentCallback(
    private val loadingState: MutableState<Boolean>,
    private val callback: (plan: WithdrawalAction) -> Unit
) : Function1<PaymentMethodItem, Unit> {
    override fun invoke(payment: PaymentMethodItem) {
        callback(WithdrawalAction.PaymentClicked(payment))
        this.loadingState.value = false
    }
}
