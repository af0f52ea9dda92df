package app.registration5

import androidx.compose.runtime.MutableState
import app.registration3.StepItem

// This class implements the (String, String, Boolean) -> Unit function type to handle re-enter check handlers
internal class ReenterCheckHandler(
    private val callback: (String, String, Boolean) -> Unit,
    private val valueState: MutableState<StepItem?>
) : (String, String, Boolean) -> Unit {
    override fun invoke(inputName: String, value: String, booleanValue: Boolean) {
        // Check if the field has PasswordReenteredCheckHandler
        val hasPasswordReenteredCheckHandler = valueState.value?.handlers?.contains("PasswordReenteredCheckHandler") == true
        // If the item lists PasswordReenteredCheckHandler, the callback always gets true; a null
        // item or handler list falls back to booleanValue.
        val actualBooleanValue = if (hasPasswordReenteredCheckHandler) {
            true
        } else {
            booleanValue
        }
        callback(inputName, value, actualBooleanValue)
    }
}
