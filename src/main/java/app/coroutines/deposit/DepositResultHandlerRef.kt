package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import app.payment.methods.PaymentMethodItem

/**
 * Result handler Lambda for deposit payment method selection.
 * Called when user selects a payment method.
 *
 * This Lambda:
 * 1. Receives a PaymentMethodItem from the callback
 * 2. Delegates to the viewModel.selectPaymentMethod method
 * 3. Returns Unit when complete
 */
class DepositResultHandlerRef(
    private val viewModel: DepositViewModel
) : Function1<PaymentMethodItem, Unit> {

    override fun invoke(paymentMethod: PaymentMethodItem) {
        // Behaves exactly like DepositResultHandler; either can serve as the payment method
        // selection callback.
        viewModel.selectPaymentMethod(paymentMethod)
        return Unit
    }
}
