package app.registration5

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Offset mapping between the raw input and the text formatted by a mask.
 *
 * Examples with mask "XXXX XXXX":
 *   transformedToOriginal(5) → 4  (after the space, cursor after 4 raw digits)
 *   originalToTransformed(5) → 6  (after 5 raw digits, cursor after the space and the 5th digit)
 */
class MaskOffsetMapping(
    private val mask: String,
    private val placeholderChar: Char
) : OffsetMapping {

    /**
     * Maps formatted string offset (masked text) to raw string offset (digits).
     */
    override fun transformedToOriginal(offset: Int): Int {
        // Count how many separators (non-placeholder chars) are before offset
        val rawCount = mask.take(offset).count { it != placeholderChar }
        // For "XXXX XXXX", a(5) takes "XXXX ", which has one separator, giving 4.
        return offset - rawCount
    }

    /**
     * Maps raw string offset (digits) to formatted string offset (masked text).
     */
    override fun originalToTransformed(offset: Int): Int {
        // Input beyond the mask's placeholders is not shown, so the offset is capped at their count;
        // i then stays inside the mask.
        val shownOffset = minOf(offset, mask.count { it == placeholderChar })
        var separatorCount = 0
        var i = 0
        while (true) {
            // Each separator passed in the mask shifts the formatted offset by one
            val transformedOffset = shownOffset + separatorCount
            if (i >= transformedOffset) {
                // b(4) returns 4, before the space, since the separator is only counted once a
                // digit follows it.
                return transformedOffset
            }
            if (mask[i] != placeholderChar) {
                separatorCount++
            }
            i++
        }
    }
}
