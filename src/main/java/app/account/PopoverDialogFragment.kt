/*
 * Shows a popover dialog built from PopoverDialogData. setupViews fills in the icon, title,
 * message and two buttons, and hides each part whose value is null or empty. Button taps are
 * debounced, dismiss the dialog, then run the caller's listener. The data's dismiss listener is
 * copied during setup and called from onDismiss. popoverData must be set before setupViews runs,
 * or a default with no content is used, hiding the icon, texts and buttons.
 */
package app.account

import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.clicks.debounceClicks
import app.payments.PaymentErrorBase
import app.ui2.loadInto
import com.pelvevan.app.databinding.PopoverDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PopoverDialogFragment : BindingDialogFragment<BaseViewModel, PopoverDialogBinding>(PopoverDialogBinding::inflate) {
    var popoverData: PopoverDialogData? = null
    /**
     * Overwritten from the data in setupViews, so a listener assigned directly before then is
     * replaced, even by null.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Resolved through Koin as a PaymentErrorBase and returned as the fragment's view model.
     */
    val baseViewModel by viewModel<PaymentErrorBase>()

    override fun getViewModel(): BaseViewModel {
        return baseViewModel
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let { it() }
    }

    override fun setupViews() {
        val data = popoverData ?: PopoverDialogData(requireContext())

        with(getBinding()) {
            popUpWindowContainer.visibility = View.VISIBLE

            val icon = data.icon
            if (icon != null) {
                popUpWindowIcon.loadInto(icon)
            } else {
                popUpWindowIcon.visibility = View.GONE
            }

            // One gravity serves both title and message, and it is set only on a view that gets
            // text.
            val gravity = data.textGravity

            data.title?.let {
                if (it.isNotEmpty()) {
                    popUpWindowTitleTextView.text = it
                    popUpWindowTitleTextView.gravity = gravity
                } else {
                    popUpWindowTitleTextView.visibility = View.GONE
                }
            } ?: run {
                popUpWindowTitleTextView.visibility = View.GONE
            }

            data.message?.let {
                if (it.isNotEmpty()) {
                    popUpWindowDescriptionTextView.text = it
                    popUpWindowDescriptionTextView.gravity = gravity
                } else {
                    popUpWindowDescriptionTextView.visibility = View.GONE
                }
            } ?: run {
                popUpWindowDescriptionTextView.visibility = View.GONE
            }

            data.positiveButtonText?.let {
                if (it.isNotEmpty()) {
                    popUpWindowPositiveButton.setLabel(it)
                } else {
                    popUpWindowPositiveButton.visibility = View.GONE
                }
            } ?: run {
                popUpWindowPositiveButton.visibility = View.GONE
            }

            // Without a listener no click handler is attached here, even when the button is shown
            // with a label.
            data.positiveButtonClickListener?.let { listener ->
                popUpWindowPositiveButton.debounceClicks(600L, listener = {
                    dismiss()
                    listener.invoke()
                })
            }

            data.negativeButtonText?.let {
                if (it.isNotEmpty()) {
                    popUpWindowNegativeButton.setLabel(it)
                } else {
                    popUpWindowNegativeButton.visibility = View.GONE
                }
            } ?: run {
                popUpWindowNegativeButton.visibility = View.GONE
            }

            data.negativeButtonClickListener?.let { listener ->
                popUpWindowNegativeButton.debounceClicks(600L, listener = {
                    dismiss()
                    listener.invoke()
                })
            }

            // Bold is applied only when requested; otherwise the layout's typeface stays.
            if (data.boldTitle) popUpWindowTitleTextView.typeface = Typeface.DEFAULT_BOLD

            // A background passed explicitly as null clears the container's background.
            popUpWindowContainer.setBackgroundDrawable(data.background)
            // Assigned last, so onDismiss later calls the data's listener, or nothing when it is
            // null.
            onDismissListener = data.onDismissListener
        }
    }

    companion object
}
