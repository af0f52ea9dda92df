/*
 * Shows a single amount field inside a ConstraintLayout and reports what the user types as a
 * BigDecimal. Construction inflates the layout into this view, looks up the input and wraps it in
 * a binding. The last init block then attaches a text listener that trims a leading zero and
 * passes the parsed amount to onAmountChanged. Callers push values back through setAmount, which
 * rewrites the text only when the parsed amount differs, and set the field's state through
 * setEnabled and setError.
 */
package com.pelvevan.app.common.views

import app.validation.ValidationFailReason
import app.validation.ValidationResult
import bindings.ViewFinder
import app.payment.ui.SimplifiedAmountChangeCallback
import app.payment.ui.SimplifiedAmountProvider
import app.ui.binding.EnterAmountSimplifiedBinding
import app.ui2.getLayoutInflater

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("ClickableViewAccessibility")
class EnterAmountViewSimplified @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: EnterAmountSimplifiedBinding

    init {

        // The two-argument inflate attaches the layout's views directly under this view, which is
        // why the lookup below searches this.
        context.getLayoutInflater()
            .inflate(
                2131558501,
                this
            )

        // If the input is absent, construction fails with a NullPointerException naming the
        // resource. A view of another type makes the cast to AppEditText? throw ClassCastException
        // instead.
        val amountInput =
            ViewFinder.findChildViewById(2131362434, this) as AppEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(2131362434)
                )

        binding = EnterAmountSimplifiedBinding(this, amountInput)
    }

    private val currentAmountText: String?
        get() = binding.amountInput.text

    /**
     * Null when the text is missing or does not parse, such as "" or ".". "0.50" gives 0.50 with
     * scale 2.
     */
    private val currentAmount: BigDecimal?
        get() = currentAmountText?.toBigDecimalOrNull()

    // The default callbacks are untyped Java functions, typed here for the properties.
    @Suppress("UNCHECKED_CAST")
    var onAmountChanged: (BigDecimal?) -> Unit =
        SimplifiedAmountChangeCallback() as (BigDecimal?) -> Unit

    @Suppress("UNCHECKED_CAST")
    var onClearedField: () -> Unit = SimplifiedAmountProvider(0) as () -> Unit

    private val ignoreTextChanges: AtomicBoolean =
        AtomicBoolean(true)

    /**
     * The comparison uses BigDecimal equality, which counts scale. With "5" in the field,
     * setAmount(5) leaves it alone, but setAmount(5.00) rewrites it to "5.00". A null amount
     * writes an empty string unless the field already parses to null.
     */
    fun setAmount(amount: BigDecimal?) {
        val amountInput = binding.amountInput

        if (amount != currentAmount) {
            ignoreTextChanges.set(false)

            val text =
                amount?.toPlainString().orEmpty()

            amountInput.updateText(
                null,
                text
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        val amountInput = binding.amountInput


        amountInput.setViewEnabled(enabled)

    }

    /**
     * Any non-null message, even an empty one, marks the input with UnknownError, and the message
     * text itself is not passed on. Null clears the validation state.
     */
    fun setError(
        errorMessage: String?
    ) {
        val viewBinding = binding

        if (errorMessage != null) {

            viewBinding.amountInput.setValidation(
                ValidationResult.ValidationError(
                    ValidationFailReason.UnknownError
                ),
                null
            )

        } else {

            viewBinding.amountInput.setValidation(
                null,
                null
            )
        }
    }

    private class AmountTextListener(
        private val simplified: EnterAmountViewSimplified
    ) : AppEditText.AppEditTextListener() {

        /**
         * For example, "05" becomes "5", "0" and "0.5" stay as they are, and "007" loses one zero
         * per call, giving "07". The amount reported afterwards is parsed from whatever the field
         * holds when it is read, and is null when that text does not parse.
         */
        override fun onTextChanged(
            text: String,
            atMax: Boolean
        ) {
            val startsWithZero =
                text.startsWith("0", ignoreCase = false)

            val startsWithZeroPoint =
                text.startsWith("0.", ignoreCase = false)

            // Drop a leading zero unless the text is a decimal such as "0.5"
            if (
                startsWithZero &&
                text.length > 1 &&
                !startsWithZeroPoint
            ) {
                val amountInput =
                    simplified.binding.amountInput

                amountInput.updateText(
                    null,
                    text.substring(1)
                )
            }

            simplified.onAmountChanged(
                simplified.currentAmount
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * This block runs after all the property initializers above, so onAmountChanged already holds
     * its default by the time the listener can first fire.
     */
    init {

        binding.amountInput.setListener(

            AmountTextListener(this)
        )
    }
}
