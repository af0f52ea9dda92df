/*
 * Tells ListAdapter how to diff payment method items: rows match by id and count as unchanged only
 * when the whole items are equal.
 */
package app.paymentmethods

import androidx.recyclerview.widget.DiffUtil
import app.payment.methods.PaymentMethodItem

class PaymentMethodDiffCallback: DiffUtil.ItemCallback<PaymentMethodItem>() {
    /**
     * Identity is id; contents compare with equals on the whole item.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean = oldItem == newItem

    /**
     * A non-null payload lets the item animator update the existing holder in place; with no
     * payload-aware bind override, the full onBindViewHolder runs.
     */
    override fun getChangePayload(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Any? {
        return Unit
    }
}
