package app.registration5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// This class implements the (FocusState) -> Unit function type to handle focus clear events
internal class FocusClearHandler(
    private val callback: (id: String, value: String, isChanged: Boolean) -> Unit,
    private val name: String,
    private val value: String?,
    private val focusedState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Fires only when focus goes from held to lost, sending the value fixed at construction;
        // null becomes an empty string.
        if (focusedState.value && !focusState.isFocused) {
            callback(name, value.orEmpty(), true)
        }
        focusedState.value = focusState.isFocused
    }
}
