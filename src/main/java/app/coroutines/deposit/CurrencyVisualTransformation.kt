/*
 * Formats a string of raw digits as a currency amount for a Compose text field, and maps cursor
 * positions between the raw and the formatted text. filter splits the digits into grouped integer
 * digits and a zero-padded fraction. It uses the separator and zero characters of the default
 * locale. It pairs the result with an offset mapping, and because isMasked is fixed to false, that
 * mapping is always DigitOffsetMapping.
 */
package app.coroutines.deposit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CurrencyVisualTransformation(
    private val decimalDigits: Int,
    private val currencySymbol: String
) : VisualTransformation {

    private val isMasked: Boolean = false
    /**
     * DecimalFormat() takes its symbols from the default locale once, when the transformation is
     * built, so a later locale change is not picked up.
     */
    private val symbols: DecimalFormatSymbols = DecimalFormat().decimalFormatSymbols

    private class FixedOffsetMapping(
        private val originalLength: Int,
        private val transformedLength: Int
    ) : OffsetMapping {

        /**
         * Sends every offset to the end of the text, whichever position was asked for.
         */
        override fun originalToTransformed(offset: Int) = transformedLength

        override fun transformedToOriginal(offset: Int) = originalLength
    }

    // Maps cursor positions between the raw digits and the formatted amount.
    private class DigitOffsetMapping(
        private val decimalDigits: Int,
        private val unmaskedText: String,
        private val maskedText: String
    ) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            val maskedTextLength = maskedText.length
            val deletedTextLength = when {
                // Short input is only zero padding plus digits, so the cursor is counted from the
                // end: with 2 decimal digits, raw "5" shows as "$0.05", and offset 0 maps to
                // 5-(1-0)=4, just before the "5".
                unmaskedText.length <= decimalDigits -> maskedTextLength - (unmaskedText.length - offset)
                else -> {
                    var pos = 0
                    var digits = 0
                    // Counts the non-digit characters that come before digit number offset+1: in
                    // "$123.45", offset 3 passes "$" and ".", so the result is 5, just before the
                    // "4".
                    for (c in maskedText) {
                        if (!c.isDigit()) {
                            pos++
                        } else if (++digits > offset) {
                            break
                        }
                    }
                    offset + pos
                }
            }
            return deletedTextLength.coerceIn(0, maskedTextLength)
        }

        override fun transformedToOriginal(offset: Int): Int {

            val deletedTextLength = when {
                unmaskedText.length <= decimalDigits -> maxOf(
                    unmaskedText.length - (maskedText.length - offset),
                    0
                )

                else -> offset - maskedText.take(offset).count { !it.isDigit() }
            }

            return deletedTextLength.coerceIn(0, unmaskedText.length)
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val symbols = symbols

        val groupSeparator = symbols.groupingSeparator
        val decimalSeparator = symbols.decimalSeparator
        val zeroDigit = symbols.zeroDigit

        var out = text.text
        // Groups from the right by reversing, chunking by 3 and reversing back: "1234567" with 2
        // decimal digits keeps "12345", which becomes "12,345". An empty integer part shows as a
        // single zero.
        val intPart = out
            .dropLast(decimalDigits)
            .reversed()
            .chunked(3)
            .joinToString(groupSeparator.toString())
            .reversed()
            .ifEmpty { zeroDigit.toString() }

        var fractionPart = out.takeLast(decimalDigits)
        if (fractionPart.length != decimalDigits) {
            // Left-pads a short fraction with zeros, so "5" becomes "05" when there are 2 decimal
            // digits.
            val padStart = (0 until decimalDigits - fractionPart.length).joinToString("") { zeroDigit.toString() }
            fractionPart = padStart + fractionPart
        }

        out = intPart

        // With no decimal digits, the output is only the grouped integer, with no currency symbol
        // or separator.
        if (decimalDigits > 0) {
            out =
                "$currencySymbol$intPart$decimalSeparator$fractionPart"
        }

        val numberOffsetTranslator = if (isMasked) {
            FixedOffsetMapping(text.text.length, out.length)
        } else {
            DigitOffsetMapping(decimalDigits, text.text, out)
        }

        return TransformedText(
            AnnotatedString(out, text.spanStyles, text.paragraphStyles),
            numberOffsetTranslator
        )
    }
}
