package app.registration5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import timber.log.Timber

/**
 * Visual transformation that shows the input formatted according to a mask.
 *
 * Behavior:
 * - Limits input length to number of placeholders in mask
 * - Inserts the mask's separators in front of the next input character
 *
 * Example with mask "XXXX XXXX":
 *   User types "1234" → Display shows "1234"
 *   User types "12345678" → Display shows "1234 5678" (8 digits)
 *   User types "123456789" → Display shows "1234 5678" (9th digit not shown)
 *
 * @param mask The mask pattern containing placeholders and separators (space, dash, etc.)
 * @param placeholderChar The character used as placeholder
 */
class MaskVisualTransformation(
    private val mask: String,
    private val placeholderChar: Char
) : VisualTransformation {

    /**
     * Number of placeholder (digit) characters in the mask.
     * For mask "XXXX XXXX" this is 8.
     */
    private val placeholderCount = mask.count { it == placeholderChar }

    override fun filter(text: AnnotatedString): TransformedText {
        // Limit input to the number of placeholders (8 for "XXXX XXXX")
        val limitedText = if (text.text.length > placeholderCount) {
            text.subSequence(0, placeholderCount)
        } else {
            text
        }

        Timber.d("DisplayFormatVisualTransformation filter text $text ")
        val builder = AnnotatedString.Builder()
        val inputText = limitedText.text
        val mask = mask
        val placeholderChar = placeholderChar

        var inputIndex = 0
        var maskIndex = 0

        // Ends once the input is used up, so separators after the last typed character are not
        // shown ("1234" stays "1234").
        while (inputIndex < inputText.length && maskIndex < mask.length) {
            if (mask[maskIndex] == placeholderChar) {
                builder.append(inputText[inputIndex])
                inputIndex++
            } else {
                // Copies the whole run of separators up to the next placeholder. Input is capped
                // at placeholderCount, so a placeholder always follows while input remains.
                val nextPlaceholderIndex = mask.indexOf(placeholderChar, maskIndex)
                val separator = mask.substring(maskIndex, nextPlaceholderIndex)
                builder.append(separator)
                maskIndex = nextPlaceholderIndex
                // Skips maskIndex++ so the placeholder found above consumes the next input
                // character.
                continue
            }
            maskIndex++
        }
        val transformedText = builder.toAnnotatedString()
        return TransformedText(transformedText, MaskOffsetMapping(mask, placeholderChar))
    }

    /**
     * Equal masks and placeholders format text identically, so matching instances are treated as
     * the same transformation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskVisualTransformation) return false
        return mask == other.mask && placeholderChar == other.placeholderChar
    }

    /**
     * Leaving placeholderChar out is consistent with equals, because equal instances always share
     * the mask.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
