package app.buttons

import androidx.compose.runtime.MutableState

/**
 * Stores the picked date text and millis, then forwards them.
 */
internal class DateChangeHandler(
    private val onDateChanged: (String, Long?) -> Unit,
    private val dateTextState: MutableState<String>,
    private val dateMillisState: MutableState<Long?>
) : (String, Long?) -> Unit {
    override fun invoke(dateString: String, millis: Long?) {
        // Both states are written before onDateChanged runs, so the callback already sees the new
        // text and millis.
        dateTextState.value = dateString
        dateMillisState.value = millis
        onDateChanged(dateString, millis)
    }
}
