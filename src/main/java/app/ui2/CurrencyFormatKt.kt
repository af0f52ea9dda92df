package app.ui2

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.formatAmount(stripDecimals: Boolean): String {
    val separator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
    val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    var formatted = formatter.format(this)
    val decimals = "$separator" + "00"

    if(stripDecimals) {
        // Drops only an all-zero fraction: with '.' as separator, 12.00 becomes 12 but 12.50
        // stays.
        if (formatted.endsWith(decimals)) formatted = formatted.removeSuffix(decimals)
    }
    return formatted
}

fun BigDecimal.formatCurrency(stripDecimals: Boolean = false, currencySymbol : String, symbolFirst : Boolean = true): String {
    val formatted = formatAmount(stripDecimals)

    // Suffix form adds a space: symbol € gives 12.50 €, prefix gives €12.50.
    return if (symbolFirst) currencySymbol + formatted
    else formatted + " " + currencySymbol
}

/**
 * [value] as an amount with no currency symbol, or [blankIfZero] for zero; showPrefix puts a symbol
 * first, as [formatCurrency] does.
 */
fun formatCurrency(value: BigDecimal, showPrefix: Boolean, blankIfZero: String): String =
    if (value.signum() == 0) blankIfZero else value.formatCurrency(currencySymbol = "", symbolFirst = showPrefix).removeSuffix(" ")

/**
 * [amount] with two decimals and the currency symbol of [locale], first when
 * [currencySymbolIsPlacedAtStart] and last otherwise; [symbolSeparator] puts a space between them.
 */
fun formatCurrency(
    amount: BigDecimal,
    symbolSeparator: Boolean,
    locale: app.locale.AppLocale,
    currencySymbolIsPlacedAtStart: Boolean,
): String {
    val currencyFormat = NumberFormat.getCurrencyInstance(locale.locale)
    val symbol = currencyFormat.currency?.getSymbol(locale.locale) ?: ""
    val formatted = NumberFormat.getNumberInstance(locale.locale).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(amount)
    val separator = if (symbolSeparator) " " else ""
    return if (currencySymbolIsPlacedAtStart) symbol + separator + formatted else formatted + separator + symbol
}
