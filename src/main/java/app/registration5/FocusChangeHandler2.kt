package app.registration5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// This class implements the (FocusState) -> Unit function type to handle focus change events
internal class FocusChangeHandler2(
    private val focusedState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // If this field is losing focus
        if (focusedState.value && !focusState.isFocused) {
            // Set the flag now that focus is lost
            flagState.value = true

        }
        // Stored after the check, so the check compares against the previous focus; the flag is
        // never cleared here.
        focusedState.value = focusState.isFocused
    }
}
