/*
 * Radio-button composable whose click reports the inverted checked value, so the caller holds and
 * updates the state. Its colors combine the passed colors with the theme's button tokens.
 */
package app.button

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.max
import app.ui.theme.localProviderButton

@Composable
fun ToggleChip(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    onClick: (Boolean) -> Unit,
) {
    val c = localProviderButton.current

    // Combine the passed colors with the theme's button tokens
    val finalActiveBgColor = containerColor.max(c.bgActionActive)
    // Both content and border are combined with the same token, bgActionDefault, while only the
    // container color uses bgActionActive.
    val finalActiveContentColor = contentColor.max(c.bgActionDefault)
    val finalActiveBorderColor = borderColor.max(c.bgActionDefault)

    // containerColor becomes the selected color, contentColor the unselected one, and the border
    // color at 38% opacity the disabled one. A click passes !checked, so an unchecked button
    // reports true.
    RadioButton(
        selected = checked,
        onClick = { onClick(!checked) },
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = finalActiveBgColor,
            unselectedColor = finalActiveContentColor,
            disabledColor = finalActiveBorderColor.copy(alpha = 0.38f),
        ),
    )
}
