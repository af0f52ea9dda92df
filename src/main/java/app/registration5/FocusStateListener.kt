/*
 * Tracks a field's focus in state and raises a flag the first time it goes from focused to
 * unfocused.
 */
package app.registration5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateListener(
    private val focusedState: MutableState<Boolean>,
    private val lostFocusFlag: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // The flag is only ever set to true here, so it stays raised after later refocusing.
        if (focusedState.value && !focusState.isFocused) {
            lostFocusFlag.value = true
        }
        focusedState.value = focusState.isFocused
    }
}
