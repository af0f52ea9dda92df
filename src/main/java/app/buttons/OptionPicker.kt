package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.DropdownField
import nb.ValidationState

/**
 * Renders an option picker (dropdown select) with the given configuration.
 * Label, hint, required and enabled are not used: empty texts and `true` flags are passed on.
 */
@Composable
fun <T> OptionPickerContent(
    modifier: Modifier = Modifier,
    label: String = "",
    hint: String = "",
    placeholder: String?,
    required: Boolean = true,
    enabled: Boolean = true,
    validationState: ValidationState = ValidationState.None,
    values: List<T>,
    onValueChange: (String, T, Boolean) -> Unit,
    mapToValue: @Composable (T) -> String,
    mapToName: @Composable (T) -> String,
    defaultValue: String,
    name: String,
) {
    // Arguments are positional, so their order must match DropdownField: defaultValue and name
    // come before values here, unlike this function's own parameter order.
    DropdownField(modifier, "",
        "", placeholder, true, true, validationState,
        defaultValue, name, values, onValueChange, mapToValue, mapToName)
}
