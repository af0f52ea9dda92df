/*
 * Focus handler for an autofill-enabled form field in Compose. It asks the autofill service to
 * fill the field's node on focus and cancels that on blur. On a change from focused to unfocused,
 * it reports the field name and value to the callback and marks the field as having been focused.
 */
package app.registration5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

@OptIn(ExperimentalComposeUiApi::class)
internal class FocusChangeListener(
    private val focusChangeHandler: Autofill?,
    private val onFocusLost: (String, String, Boolean) -> Unit,
    private val fieldName: String,
    private val fieldValue: String?,
    private val fieldState: AutofillNode,
    private val hasFocus: MutableState<Boolean>,
    private val wasFocused: MutableState<Boolean>,
    private val errorVisible: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusChangeHandler != null) {
            if (focusState.isFocused) {
                focusChangeHandler.requestAutofillForNode(fieldState)
            } else {
                focusChangeHandler.cancelAutofillForNode(fieldState)
            }
        }
        // hasFocus still holds the previous state here, so this fires only on a real
        // focused-to-unfocused change. A null value is reported as an empty string.
        if (hasFocus.value && !focusState.isFocused) {
            onFocusLost(fieldName, fieldValue ?: "", true)
            wasFocused.value = true
        }
        // Any focus event hides the error, and only then does the new focus state get stored.
        errorVisible.value = false
        hasFocus.value = focusState.isFocused
    }
}
