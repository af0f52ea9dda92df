/*
 * Function object that forwards each chosen payment method item to the view model's
 * selectPaymentMethod and returns nothing.
 */
package app.withdrawal.compose

import app.payment.methods.PaymentMethodItem
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class ScoooreEventReference(
    @get:JvmName("getReceiver") private val receiver: WithdrawalViewModel
) : (PaymentMethodItem) -> Unit {

    override fun invoke(item: PaymentMethodItem) {
        receiver.selectPaymentMethod(item)
    }
}
