package app.payment.ui

import android.text.InputFilter
import android.text.Spanned
import com.pelvevan.app.common.views.EnterAmountView
import java.math.BigDecimal

/**
 * Filters the input to only allow valid amount entry
 */
internal class AmountInputFilter2(
    private val view: EnterAmountView,
    private val decimalSeparator: Char,
) : InputFilter {

    /**
     * The added part of [source] is appended to [dest] and the result is validated.
     * Invalid input is rejected; in valid input both separators become [decimalSeparator].
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        destStart: Int,
        destEnd: Int,
    ) = runCatching {
        // dest followed by the added part of source, with ',' read as '.'
        val desiredValue = "$dest${source.subSequence(start, end)}"
            .ifBlank { "0" }
            .replace(',', '.')

        // Unparseable text such as "1.2.3" or a lone "-" throws here and runCatching turns it into
        // rejection; negatives fail too.
        val isPositiveDecimal = BigDecimal(desiredValue).let { decimal ->
            decimal >= BigDecimal.ZERO
        }

        val decimalsAllowed = 2

        // without a decimal point any value is accepted, otherwise at most two decimals
        fun isValidDecimals() = desiredValue.takeIf { '.' in it }
            ?.split('.')
            ?.lastOrNull()
            ?.let { decimals ->
                decimals.length in 0 until decimalsAllowed + 1
            }
            ?: true

        // False returns "", dropping the insertion; e.g. "12.34" plus "5" has three decimals.
        isPositiveDecimal && isValidDecimals()
    }.getOrDefault(defaultValue = false).takeUnless { isValid ->
        isValid
    }?.let {
        ""
    } ?: if (',' in source || '.' in source) {
        // Accepted separators are normalised to decimalSeparator.
        source.toString()
            .replace(',', decimalSeparator)
            .replace('.', decimalSeparator)
    } else {
        // null keeps the typed input as is.
        null
    }
}
