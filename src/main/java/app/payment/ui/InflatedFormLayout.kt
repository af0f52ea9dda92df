/*
 * A ConstraintLayout that inflates the payment details layout into itself when it is built and
 * binds to it, so binding is ready once the view exists.
 */
package app.payment.ui

import com.pelvevan.app.R
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PaymentDetailsBinding
import app.ui2.getLayoutInflater

internal class InflatedFormLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding: PaymentDetailsBinding

    init {
        // Inflating with this as the root attaches the children that bind then finds.
        context.getLayoutInflater().inflate(R.layout.payment_details, this)
        binding = PaymentDetailsBinding.bind(this)
    }
}
