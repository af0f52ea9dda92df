package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.SwitchContent

/**
 * Renders a checkbox switch control.
 */
@Composable
fun CheckboxContent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    color: Color = Color.Unspecified,
    checkedColor: Color = Color.Unspecified,
    handleColor: Color = Color.Unspecified,
    handleCheckedColor: Color = Color.Unspecified,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The enabled argument is passed on.
    SwitchContent(modifier,
        checked, enabled,
        color, checkedColor, handleColor, handleCheckedColor, onCheckedChange)
}
