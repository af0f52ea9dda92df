/*
 * Shows a signed money amount as bold, coloured spanned text with the currency symbol. setAmount
 * splits the absolute value into a whole part and a two-digit fraction, then passes them with the
 * sign to buildSpannedString. That method picks a layout from the injected AccountSettingsConfig:
 * when isSelfExcluded is set, the whole part and the fraction get separate text sizes; otherwise
 * the amount goes through formatCurrency at a single size. The config, sizes and colour are
 * resolved lazily, so Koin and the providers are first touched when an amount is shown.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.pelvevan.featurecommon.view.CommonTextView
import app.account3.AccountSettingsConfig
import config.currencySymbol
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.payment.ui.DimensionPixelSizeProvider as SecondPartTextSizeProvider
import app.payment.ui.ColorResourceProvider as TextColorProvider
import sizes.FirstPartTextSizeProvider
import app.ui2.formatCurrency
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class CurrencyWithAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CommonTextView(context, attrs, 0), KoinComponent {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Synchronized, so the Koin lookup runs at most once even if several threads read uiConfig
     * first.
     */
    private val uiConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AccountSettingsConfig>() }

    private val uiConfig: AccountSettingsConfig
        get() = uiConfigLazy.value

    /**
     * The provider objects serve as lazy initializers and are invoked only on the first read of
     * the size.
     */
    private val firstPartTextSizeLazy: Lazy<Int> = lazy(FirstPartTextSizeProvider(context, 1))

    private val firstPartTextSizePx: Int
        get() = firstPartTextSizeLazy.value

    private val secondPartTextSizeLazy: Lazy<Int> = lazy(SecondPartTextSizeProvider(context))

    private val secondPartTextSizePx: Int
        get() = secondPartTextSizeLazy.value

    private val textColorLazy: Lazy<Int> = lazy(TextColorProvider(context))

    private val textColor: Int
        get() = textColorLazy.value

    fun setAmount(amount: BigDecimal) {
        // Zero counts as positive, so 0 shows without a minus sign.
        val isPositiveAmount = amount >= BigDecimal.ZERO
        val absValue = if (isPositiveAmount) amount else amount.negate()
        val sign = if (isPositiveAmount) "" else "-"
        // The whole part truncates the value rounded to two places. For 1234.5 it is 1234; the
        // fraction below rounds to 1234.50, keeps 0.50 and scales to 50.
        val mainPart = absValue.setScale(2, RoundingMode.HALF_UP).toBigInteger()
        // Both parts come from the same rounded value so that a carry stays consistent: 9.995
        // becomes 10.00, giving whole 10 and fraction 0. Likewise -0.005 becomes 0.01 after abs
        // and half-up rounding, giving whole 0 and fraction 1.
        val fractionalPart = absValue.setScale(2, RoundingMode.HALF_UP).remainder(BigDecimal.ONE)
            .multiply(BigDecimal(100)).toBigInteger()

        val whole = mainPart.toString()
        var decimal = fractionalPart.toString()
        // Single-digit fractions are padded to two digits: 1 becomes "01" and 0 becomes "00".
        if (fractionalPart < BigInteger.TEN) {
            decimal = "0$fractionalPart"
        }

        // The absolute value is passed and the sign is prepended separately, so formatCurrency
        // never sees a negative number.
        val spannedWhole = buildSpannedString(absValue, sign, whole, decimal)

        text = SpannedString(spannedWhole)
    }

    private fun buildSpannedString(amount: BigDecimal, sign: String, whole: String, decimal: String): CharSequence {
        val stringBuilder = SpannableStringBuilder()

        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is still empty, so both spans start at 0 and, applied last, cover all
        // appended text.
        val boldSpanStart = stringBuilder.length
        val textColorSpan = ForegroundColorSpan(textColor)
        val textColorSpanStart = stringBuilder.length

        // Example: -1234.5 shows "-", the symbol and "1234." at the first size, then "50" at the
        // second. The whole digits come from BigInteger.toString, so they carry no grouping.
        if (uiConfig.isSelfExcluded) {
            val firstPartSpan = AbsoluteSizeSpan(firstPartTextSizePx)
            val firstPartStart = stringBuilder.length
            stringBuilder.append(sign + currencySymbol + whole + ".")
            stringBuilder.setSpan(firstPartSpan, firstPartStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val secondPartSpan = AbsoluteSizeSpan(secondPartTextSizePx)
            val secondPartStart = stringBuilder.length
            stringBuilder.append(decimal)
            stringBuilder.setSpan(secondPartSpan, secondPartStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val firstPartSpan = AbsoluteSizeSpan(firstPartTextSizePx)
            val firstPartStart = stringBuilder.length
            stringBuilder.append(sign)
            // This path uses the unrounded absolute amount, not the parts, so its digits, rounding
            // and grouping are whatever formatCurrency produces.
            stringBuilder.append(amount.formatCurrency(currencySymbol = currencySymbol))
            stringBuilder.setSpan(firstPartSpan, firstPartStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Colour and bold are applied after all appends so that their end covers the full text in
        // either branch.
        stringBuilder.setSpan(textColorSpan, textColorSpanStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(boldSpan, boldSpanStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }
}
