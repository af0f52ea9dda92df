package app.coroutines.deposit

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Filters deposit amount input to digits only and with a maximum length.
 */
class DigitsOnlyAmountFilter(private val onFiltered: (TextFieldValue) -> Unit) : Function1<TextFieldValue, Unit> {

    override fun invoke(newAmount: TextFieldValue) {
        val digitsOnly = newAmount.text.replace(Regex("[^0-9]"), "")

        // Don't allow typing more than max amount length
        if (digitsOnly.length > 12) {
            // Over-long input is dropped without calling onFiltered, so the field keeps its
            // previous value instead of being truncated.
            return
        }

        val digitsRemoved = newAmount.text.length - digitsOnly.length
        val selection = newAmount.selection
        // Both selection ends move back by every removed character. For example, "1a2" with the
        // cursor at 3 becomes "12" with the cursor at 2.
        val updatedSelection = TextRange(
            selection.start - digitsRemoved,
            selection.end - digitsRemoved,
        )

        onFiltered(TextFieldValue(digitsOnly, updatedSelection))
    }
}
