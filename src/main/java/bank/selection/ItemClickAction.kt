/*
 * Click handler for one row: passes that row's payment method item to the view holder's click
 * listener.
 */
package bank.selection

import android.view.View
import app.payment.methods.PaymentMethodItem

internal class ItemClickAction(
    private val listener: PaymentMethodViewHolder,
    private val paymentMethod: PaymentMethodItem
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.clickListener.invoke(
            paymentMethod
        )
    }

}
