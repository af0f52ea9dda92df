/*
 * Turns raw text input into a callback carrying the field name, the text capped at a maximum
 * length, and the inverse of visibleState, clearing errorState first.
 */
package app.registration5

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class InputLengthLimiter(
    private val maxLength: Ref.IntRef,
    private val callback: (String, String, Boolean) -> Unit,
    private val fieldName: String,
    private val errorState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Each keystroke clears the field's error before anything else happens.
        errorState.value = false
        // maxLength is read on every call, so later changes apply; zero or negative means no
        // limit.
        if (maxLength.element > 0) {
            if (input.length <= maxLength.element) {
                callback(fieldName, input, !visibleState.value)
            } else {
                // Example: a limit of 5 turns "abcdefg" into "abcde".
                callback(fieldName, input.take(maxLength.element), !visibleState.value)
            }
        } else {
            callback(fieldName, input, !visibleState.value)
        }
    }
}
