/*
 * Click handler that ignores the tapped view and passes the item captured at bind time to the
 * holder's clickListener.
 */
package app.paymentmethods

import android.view.View
import app.payment.methods.PaymentMethodItem

class PaymentMethodClickAction(
    private val viewHolder: PaymentMethodViewHolder,
    private val item: PaymentMethodItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        viewHolder.clickListener(item)
    }
}
