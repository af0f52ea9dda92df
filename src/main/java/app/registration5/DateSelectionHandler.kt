package app.registration5

import androidx.compose.runtime.MutableState

// This class implements the (String, Long?) -> Unit function type to handle date selection callbacks
internal class DateSelectionHandler(
    private val callback: (id: String, value: String, isSelected: Boolean) -> Unit,
    private val name: String,
    private val dateState: MutableState<Long?>
) : (String, Long?) -> Unit {
    override fun invoke(date: String, millis: Long?) {
        // The millis are stored first; the callback gets the date string and always true.
        dateState.value = millis
        callback(name, date, true)
    }
}
