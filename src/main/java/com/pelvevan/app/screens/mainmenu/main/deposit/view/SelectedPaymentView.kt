/*
 * Shows the chosen payment option's name and icon, or a placeholder group when no option is
 * chosen. setPayment switches between the two view groups. The icon load reports to
 * SelectedPaymentAction or SelectedPaymentErrorHandler, each given this view. Clicks on the change
 * text and on the whole view are debounced and sent to listener objects that hold this view.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import app.ui.binding.SelectedPaymentBinding
import app.ui2.getLayoutInflater
import app.ui2.loadInto
import app.deposit.compose.NoPaymentVisibilityListener
import app.deposit.compose.SelectedPaymentAction
import app.deposit.compose.SelectedPaymentClickListener
import app.deposit.compose.SelectedPaymentErrorHandler
import app.model.PaymentOption
import app.clicks.debounceClicks as clickWithDebounce

class SelectedPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: SelectedPaymentBinding

    init {
        // Passing this as the root attaches the layout directly, so bind(this) can find its views.
        context.getLayoutInflater().inflate(R.layout.selected_payment_method_layout, this)

        binding = SelectedPaymentBinding.bind(this)

        binding.changePaymentTextView.clickWithDebounce(600, SelectedPaymentClickListener(this))

        clickWithDebounce(600, NoPaymentVisibilityListener(this))
    }

    fun setPayment(paymentMethod: PaymentOption?) {
        // The null branch sets a background and the other branch does not, so that background
        // stays after a later non-null call until setBackground is called again.
        if (paymentMethod == null) {
            binding.paymentMethodSelectedGroup.visibility = View.GONE
            binding.noPaymentMethodSelectedGroup.visibility = View.VISIBLE
            setBackground(R.drawable.bg_white_10_radial)
        } else {
            setupPayment(paymentMethod)
        }
    }

    private fun setupPayment(paymentMethod: PaymentOption) {
        binding.noPaymentMethodSelectedGroup.visibility = View.GONE
        binding.paymentMethodSelectedGroup.visibility = View.VISIBLE
        binding.titleText.text = paymentMethod.displayName
        binding.selectedBankImageView.loadInto(
            model = paymentMethod.iconUrl,
            onSuccess = SelectedPaymentAction(this, 0),
            onError = SelectedPaymentErrorHandler(this),
        )
    }

    var onChangeClicked: (() -> Unit)? = null

    /**
     * This overloads View.setBackground with a resource id and applies it to contentLayout rather
     * than to this view.
     */
    fun setBackground(resId: Int) {
        binding.contentLayout.setBackgroundResource(resId)
    }
}
