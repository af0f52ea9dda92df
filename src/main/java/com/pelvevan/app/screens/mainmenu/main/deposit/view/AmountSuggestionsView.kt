/*
 * Shows up to six preset deposit amount buttons, taking the amounts from the injected account
 * settings and formatting them in the app currency. Both backgrounds are chosen once from the
 * sheet corner style. A click paints the tapped button with the selected background and black
 * text, resets the others, then reports the amount through onAmountButtonClicked. Enabling or
 * disabling the view is passed on to every amount button.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import app.account3.AccountSettingsConfig
import config.AppConfig
import app.itemlist.CornerStyle
import app.ui.binding.AmountSuggestionsBinding
import app.ui2.formatCurrency
import app.ui2.getDrawableOrThrow
import app.ui2.getLayoutInflater
import ui.setEnabledRecursive as setEnabledState
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ClickableViewAccessibility")
class AmountSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens in the first init block.
     */
    private val uiConfig by inject<AccountSettingsConfig>()

    private val binding: AmountSuggestionsBinding
    private val selectedDrawable: Drawable
    private val unselectedDrawable: Drawable

    init {
            context.getLayoutInflater().inflate(R.layout.deposit_amount_layout, this)
            binding = AmountSuggestionsBinding.bind(this)

            // Because this when is used as an expression, any new CornerStyle value needs a branch
            // here and in the one below.
            selectedDrawable = when (uiConfig.sheetCornerStyle) {
                CornerStyle.FULLY_ROUND -> context.getDrawableOrThrow(R.drawable.bg_green_round)
                CornerStyle.SQUARE -> context.getDrawableOrThrow(R.drawable.bg_green_square)
                CornerStyle.RADIAL -> context.getDrawableOrThrow(R.drawable.bg_green_radial)
            }

            unselectedDrawable = when (uiConfig.sheetCornerStyle) {
                CornerStyle.FULLY_ROUND -> context.getDrawableOrThrow(R.drawable.bg_green_square)
                CornerStyle.SQUARE -> context.getDrawableOrThrow(R.drawable.bg_green_round)
                CornerStyle.RADIAL -> context.getDrawableOrThrow(R.drawable.bg_dark_green_radial)
            }
    }

    /**
     * If the "UNDEFINED" key is missing, the list is empty and the second init block hides all six
     * buttons.
     */
    private val amounts: List<BigDecimal> = uiConfig.depositLimitsByCurrency["UNDEFINED"]?.map { BigDecimal(it) } ?: listOf()

    /**
     * The click listener reads this property at click time, so a handler assigned after
     * construction still takes effect.
     */
    var onAmountButtonClicked: (amount: BigDecimal) -> Unit = { _ -> }

    /**
     * The base call only sets this layout's own flag, so each amount button is updated through the
     * recursive helper.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getAmountViews().forEach {
            it.setEnabledState(enabled)
        }
    }

    /**
     * A button's position in this list matches its index in amounts: amounts[0] labels
     * secondSuggestion, amounts[1] labels fourthSuggestion, and so on.
     */
    private fun getAmountViews(): List<CommonTextView> = binding.run {
        listOf(
            secondSuggestion,
            fourthSuggestion,
            sixthSuggestion,
            thirdSuggestion,
            firstSuggestion,
            fifthSuggestion,
        )
    }

    private fun setBackground(view: View) {
        view.background = selectedDrawable
    }

    /**
     * All backgrounds and text colours are reset first, so only the tapped view ends up
     * highlighted.
     */
    private fun setSelectedBackground(view: View) {
        resetBackgrounds()

        setBackground(view)

        resetTextColors()

        setTextColor(view as TextView)
    }

    private fun setTextColor(view: TextView) {
        view.setTextColor(context.getColor(R.color.black))
    }

    /**
     * This is public so callers can clear the highlight; text colours are reset separately by
     * resetTextColors.
     */
    fun resetBackgrounds() {
        getAmountViews().forEach {
            it.background = unselectedDrawable
        }
    }

    fun resetTextColors() {
        getAmountViews().forEach {
            it.setTextColor(context.getColor(R.color.white))
        }
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below amounts. With three
     * amounts, the first three buttons in getAmountViews get labels and listeners and the other
     * three are hidden.
     */
    init {
        getAmountViews().forEachIndexed { index, amountView ->
            val amount = amounts.getOrNull(index)

            // Buttons without a suggested amount are hidden
            if (amount == null) {
                amountView.visibility = View.GONE
            } else {
                amountView.text =
                    amount.formatCurrency(
                        currencySymbol = AppConfig.currency
                    )

                // The view is highlighted first, then the amount captured for this button is
                // reported.
                amountView.setOnClickListener {
                    setSelectedBackground(it)
                    onAmountButtonClicked(amount)
                }
            }
        }
    }
}
