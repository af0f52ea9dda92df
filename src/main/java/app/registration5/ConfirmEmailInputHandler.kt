package app.registration5

import androidx.compose.runtime.MutableState
import app.registration3.StepItem

class ConfirmEmailInputHandler(
    private val callback: (String, String, Boolean) -> Unit,
    private val valueHolder: MutableState<StepItem?>
) : (String, String, Boolean) -> Unit {
    /**
     * If the holder's value or its handlers are null, the caller's done flag passes through
     * unchanged.
     */
    override fun invoke(inputName: String, value: String, done: Boolean) {
        // A step handled by ConfirmEmailHandler always reports the input as done
        callback(inputName, value, valueHolder.value?.takeIf { it.handlers?.contains("ConfirmEmailHandler") == true } != null || done)
    }
}
