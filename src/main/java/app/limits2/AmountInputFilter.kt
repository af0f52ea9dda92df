/*
 * Cleans the raw text typed into a limit amount field and reports the parsed amount for this
 * item's period through onChange as a LimitChange.ChangeLimit. Digits are always kept, only
 * CURRENCY may keep one decimal separator, and at most two decimals survive before parsing.
 */
package app.limits2

import app.limits.LimitData
import app.limits.BonusPeriod.LimitItem
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountInputFilter(
    private val kind: ActionButtonArgs,
    private val item: LimitItem,
    private val onChange: (LimitChange) -> Unit,
    private val limit: LimitData,
): Function1<String, Unit> {
    override fun invoke(newValue: String) {
        val separator = DecimalFormatSymbols(Locale.getDefault()).decimalSeparator

        val filtered = buildString {
            for ((index, ch) in newValue.withIndex()) {
                // For CURRENCY a separator is kept only if it is the first one in the input and
                // not at position 0; with '.' as separator, "12.3.4" becomes "12.34" and ".5"
                // becomes "5".
                val allowed = when (kind) {
                    ActionButtonArgs.CURRENCY -> ch.isDigit() ||
                            (ch == separator && index != 0 && newValue.indexOf(separator) == index) ||
                            (ch == separator && index != 0 && newValue.count { it == separator } <= 1)

                    else -> ch.isDigit()
                }
                if (allowed) append(ch)
            }
        }

        // Keeps at most two digits after the decimal separator
        val finalValue = if (filtered.contains(separator)) {
            val intPart = filtered.substringBefore(separator)
            val decPart = filtered.substringAfter(separator).take(2)
            intPart + separator + decPart
        } else {
            filtered
        }

        // Turning the locale separator into '.' lets BigDecimal parse it; empty text gives a null
        // amount.
        val amount = finalValue.replace(separator, '.').toBigDecimalOrNull()
        // If item.period is null, invoke returns here and onChange is never called.
        onChange(LimitChange.ChangeLimit(
            type = limit.type,
            description = item.period ?: return,
            value = amount
        ))
    }
}
