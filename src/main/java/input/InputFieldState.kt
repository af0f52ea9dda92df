package input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.validation.ValidationResult

/**
 * What a text field shows of its value's validation: [errorMessage] while the value fails,
 * nothing otherwise.
 */
class InputFieldState(val errorMessage: String?) {
    val isError: Boolean get() = errorMessage != null
}

/**
 * The field state for [validation]: a failed validation shows [errorMessage]; a valid value, or
 * none judged yet (null), shows no error.
 */
@Composable
fun rememberInputFieldState(validation: ValidationResult?, errorMessage: String): InputFieldState =
    remember(validation, errorMessage) {
        InputFieldState(if (validation is ValidationResult.ValidationError) errorMessage else null)
    }
