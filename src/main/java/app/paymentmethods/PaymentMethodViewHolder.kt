/*
 * Holds a row's binding and the callback that PaymentMethodClickAction invokes; VIEW_TYPE 0
 * matches ListAdapter's default view type.
 */
package app.paymentmethods

import androidx.recyclerview.widget.RecyclerView
import app.payment.methods.PaymentMethodItem
import app.ui.binding.LoadingScreenBinding

class PaymentMethodViewHolder(
    val binding: LoadingScreenBinding,
    val clickListener: (PaymentMethodItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
