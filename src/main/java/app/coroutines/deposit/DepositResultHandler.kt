/*
 * Callback that forwards the PaymentMethodItem it receives to the view model's
 * selectPaymentMethod, changes nothing else itself, and returns Unit once that call finishes.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import app.payment.methods.PaymentMethodItem

/**
 * Result handler Lambda for deposit payment method selection.
 */
class DepositResultHandler(
    private val viewModel: DepositViewModel
) : Function1<PaymentMethodItem, Unit> {

    override fun invoke(paymentMethod: PaymentMethodItem) {
        viewModel.selectPaymentMethod(paymentMethod)
        return Unit
    }
}
