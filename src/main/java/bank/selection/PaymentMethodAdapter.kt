/*
 * Diffing list adapter that inflates one row layout per payment method and fills it from each
 * item. Rows are built in onCreateViewHolder with the adapter's click callback, then
 * onBindViewHolder shows the selection marks, texts and icon and attaches a fresh click action
 * holding the current item.
 */
package bank.selection

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks.attach
import app.payment.methods.PaymentMethodItem
import app.paymentmethods.PaymentMethodDiffCallback
import app.ui2.getLayoutInflater
import app.ui2.hide
import app.ui2.loadInto
import com.pelvevan.app.databinding.ItemPaymentMethodBinding

class PaymentMethodAdapter(private val onPaymentMethodClick: (PaymentMethodItem) -> Unit) : ListAdapter<PaymentMethodItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever returns PaymentMethodViewHolder.
        with((holder as PaymentMethodViewHolder).binding) {
            // Unselected items keep their space in the layout
            selectedImageView.isInvisible = !item.isSelected
            selectedFrameLayout.isInvisible = !item.isSelected
            val paymentMethod = item.paymentMethod
            titleView.text = paymentMethod.displayName
            subtitleView.text = paymentMethod.transferTime
            // The progress view is hidden whether the icon loads or fails.
            iconImageView.loadInto(
                model = paymentMethod.iconUrl,
                onSuccess = {
                    progressView.hide()
                },
                onError = {
                    progressView.hide()
                }
            )
            // Attached on every bind so a recycled row reports the item it now shows, not the one
            // it showed before.
            root.attach(ItemClickAction(holder, item))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(
            parent.context.getLayoutInflater(),
            parent,
            false
        )

        return PaymentMethodViewHolder(
            binding = binding,
            clickListener = onPaymentMethodClick
        )
    }
}
