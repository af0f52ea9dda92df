/*
 * Row holder keeping the inflated item binding and the click callback that ItemClickAction invokes
 * with the row's payment method.
 */
package bank.selection

import androidx.recyclerview.widget.RecyclerView
import app.payment.methods.PaymentMethodItem
import com.pelvevan.app.databinding.ItemPaymentMethodBinding

class PaymentMethodViewHolder(
    val binding : ItemPaymentMethodBinding,
    val clickListener: (PaymentMethodItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
