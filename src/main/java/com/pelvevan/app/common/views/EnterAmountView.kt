/*
 * An amount entry field made of an edit text, a currency symbol label and start and end frames.
 * Its filter, watchers, touch listener and end-frame click listener are each handed this view.
 * AmountTextWatcher forwards currentAmount to onAmountChanged, gated by the shared amountTouched
 * flag. clearAmount empties the input and then calls onClearedField.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.account3.AccountSettingsConfig
import app.payment.ui.AmountChangeCallback
import app.payment.ui.AmountEmptyCallback
import app.payment.ui.AmountInputFilter2
import app.payment.ui.AmountTextSizeWatcher
import app.payment.ui.AmountTouchListener
import app.payment.ui.EnterAmountClickListener
import app.ui.binding.EnterAmountBinding
import app.ui2.getLayoutInflater
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import config.currencySymbol
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A text watcher that acts only after each change and reads its owner's parsed amount instead of
 * the edited text.
 */
class AmountTextWatcher(private val owner: EnterAmountView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // getAndSet returns the old value: the first change returns false and only sets the flag,
        // and later changes report. Clearing the field after that reports null, since an empty
        // string does not parse.
        if (owner.amountTouched.getAndSet(true)) {
            owner.onAmountChanged.invoke(owner.currentAmount)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Each invoke fetches AccountSettingsConfig from Koin again through the owner's KoinComponent,
 * with nothing cached here.
 */
class EnterAmountViewUiConfigLookup(private val owner: EnterAmountView) : () -> AccountSettingsConfig {
    override fun invoke() = owner.get<AccountSettingsConfig>()
}

/**
 * The amount entry field: the amount input between the start and end frames, with the currency
 * symbol beside it. Typing reports the parsed amount through onAmountChanged (after the first
 * change), and the end frame clears it.
 */
class EnterAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    private val binding: EnterAmountBinding

    val smallTextSize: Float = 24f
    val largeTextSize: Float = 32f

    /**
     * Starts false and is set only by AmountTextWatcher. Nothing in this class resets it, so once
     * set it stays set for the view's lifetime.
     */
    val amountTouched: AtomicBoolean = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    var onAmountChanged: (BigDecimal?) -> Unit = AmountChangeCallback() as (BigDecimal?) -> Unit

    @Suppress("UNCHECKED_CAST")
    var onClearedField: () -> Unit = AmountEmptyCallback() as () -> Unit

    /**
     * Null when the field is empty or not a number; either separator is read as the decimal point.
     */
    val currentAmount: BigDecimal?
        get() = binding.amountInput.text?.toString()?.replace(',', '.')?.toBigDecimalOrNull()

    init {
        // Each requireViewById throws IllegalArgumentException if its id is missing from the
        // inflated layout.
        context.getLayoutInflater().inflate(R.layout.view_enter_amount, this)
        binding = EnterAmountBinding(
            this,
            requireViewById<LinearLayoutCompat>(R.id.layout_compat),
            requireViewById<AppCompatEditText>(R.id.amount_input),
            requireViewById<CommonTextView>(R.id.primary_text),
            requireViewById<CommonTextView>(R.id.secondary_text),
            requireViewById<FrameLayout>(R.id.start_frame),
            requireViewById<FrameLayout>(R.id.end_frame),
        )
        // The symbol is read once here and is not refreshed later.
        binding.secondaryText.text = currencySymbol
        with(binding.amountInput) {
            // Assigning filters replaces any set in XML. The decimal separator comes from the
            // default locale at construction time.
            filters = arrayOf(AmountInputFilter2(this@EnterAmountView, DecimalFormatSymbols.getInstance().decimalSeparator))
            addTextChangedListener(AmountTextWatcher(this@EnterAmountView))
            addTextChangedListener(AmountTextSizeWatcher(binding, this@EnterAmountView))
            setOnTouchListener(AmountTouchListener(binding, this@EnterAmountView))
        }
        // The listener holds this view; the companion's clearAmount is the path that empties the
        // field and notifies.
        binding.endFrame.setOnClickListener(EnterAmountClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** Empties the input and tells onClearedField. */
        @JvmStatic
        fun clearAmount(view: EnterAmountView) {
            // setText runs the text watchers, so after an earlier edit onAmountChanged(null) fires
            // before onClearedField.
            view.binding.amountInput.setText("")
            view.onClearedField()
        }
    }
}
