/*
 * Tracks a field's focus and fires the callback once on each change from focused to unfocused.
 */
package app.registration5

import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

class FocusChangeHandler(
    private val callback: (fieldId: String, value: String, isFiltered: Boolean) -> Unit,
    private val fieldId: String,
    private val defaultValue: String?,
    private val focused: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Report the field's value once it loses focus.
        if (focused.value && !focusState.isFocused) {
            // Sends the defaultValue given at construction, not the live input, and always marks
            // it filtered.
            val value: String = defaultValue ?: String()
            val isFiltered = true
            callback(fieldId, value, isFiltered)
        }
        // Stored after the check so the next call compares against the previous focus.
        focused.value = focusState.isFocused
    }
}
