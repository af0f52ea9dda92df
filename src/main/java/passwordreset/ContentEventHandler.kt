package passwordreset

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Focus callback for a password input.
 *
 * Remembers in [hasFocused] whether the field has ever been focused, reports [fieldId] to
 * [onFocusChanged] whenever the focus differs from the last seen state, and stores the new
 * state in [lastFocused].
 */
class ContentEventHandler(
    val onFocusChanged: (String) -> Unit,
    val fieldId: String,
    val hasFocused: MutableState<Boolean>,
    val lastFocused: MutableState<Boolean>
) : Function1<FocusState, Unit> {

    override operator fun invoke(focusState: FocusState) {
        // Once true, hasFocused stays true; a later loss of focus never clears it.
        this.hasFocused.value = this.hasFocused.value || focusState.isFocused
        // Fires on both gain and loss. A first event that reports unfocused while lastFocused is
        // still false does not fire.
        if (focusState.isFocused != this.lastFocused.value) {
            this.onFocusChanged(this.fieldId)
        }
        // This is updated after the callback, so onFocusChanged still sees the previous value in
        // lastFocused.
        this.lastFocused.value = focusState.isFocused
    }
}
