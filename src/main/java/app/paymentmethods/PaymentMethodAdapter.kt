/*
 * Renders payment method items as RecyclerView rows. onCreateViewHolder inflates the row and wraps
 * its required children in a LoadingScreenBinding. onBindViewHolder then fills the label, icon and
 * selection markers for the item at a position. Diffing goes through PaymentMethodDiffCallback.
 * Taps reach the caller's onPaymentMethodClick through PaymentMethodClickAction, and the icon load
 * receives two actions that hide the row's spinner.
 */
package app.paymentmethods

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks.debounceClicks
import app.payment.methods.PaymentMethodItem
import app.ui.binding.LoadingScreenBinding
import app.ui2.getLayoutInflater
import app.ui2.loadInto
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView

class PaymentMethodAdapter(
    private val onPaymentMethodClick: (PaymentMethodItem) -> Unit,
    private val useAltLabels: Boolean
) : ListAdapter<PaymentMethodItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val view = context.getLayoutInflater().inflate(2131558643, parent, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = 2131362617
        if ((ViewFinder.findChildViewById(2131362617, view) as Space?) != null) {
            missingId = 2131362646
            if ((ViewFinder.findChildViewById(2131362646, view) as FrameLayout?) != null) {
                missingId = 2131362650
                val iconImageView = ViewFinder.findChildViewById(2131362650, view) as AppCompatImageView?
                if (iconImageView != null) {
                    missingId = 2131362928
                    val messageText = ViewFinder.findChildViewById(2131362928, view) as CommonTextView?
                    if (messageText != null) {
                        missingId = 2131363193
                        val progressView = ViewFinder.findChildViewById(2131363193, view) as ProgressBar?
                        if (progressView != null) {
                            missingId = 2131363337
                            val selectedFrameLayout = ViewFinder.findChildViewById(2131363337, view) as FrameLayout?
                            if (selectedFrameLayout != null) {
                                missingId = 2131363338
                                val selectedImageView = ViewFinder.findChildViewById(2131363338, view) as AppCompatImageView?
                                if (selectedImageView != null) {
                                    // The layout root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    val binding = LoadingScreenBinding(
                                        view as ConstraintLayout,
                                        iconImageView,
                                        messageText,
                                        progressView,
                                        selectedFrameLayout,
                                        selectedImageView
                                    )
                                    return PaymentMethodViewHolder(binding, onPaymentMethodClick)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever returns a PaymentMethodViewHolder.
        val viewHolder = holder as PaymentMethodViewHolder
        val binding: LoadingScreenBinding = viewHolder.binding
        // isInvisible keeps each marker's space, so the row layout doesn't shift when selection
        // changes; both markers show only for the selected item.
        binding.trailingIcon.isInvisible = !item.isSelected
        binding.spinnerFrame.isInvisible = !item.isSelected

        val paymentMethod = item.paymentMethod
        // useAltLabels picks the bank field over displayName as the row text.
        val label = if (useAltLabels) {
            paymentMethod.bank
        } else {
            paymentMethod.displayName
        }
        binding.messageText.text = label

        val iconImageView = binding.leadingIcon
        // Both actions are handed to loadInto, and each one hides the loading spinner.
        iconImageView.loadInto(paymentMethod.iconUrl, ProgressHideAction(binding), ProgressHideOnErrorAction(binding))

        // Every bind attaches a fresh action holding the current item, so a recycled row reports
        // the item it now shows.
        binding.root.debounceClicks(600L, PaymentMethodClickAction(viewHolder, item))
    }
}
