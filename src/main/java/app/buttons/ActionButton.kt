package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.ListRowContent
import app.button.ButtonSize

/**
 * Renders an action button with the given configuration.
 */
@Composable
fun ActionButtonContent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    text: String,
    icon: Any = "",
    painterResource: Any = "",
    onClicked: () -> Unit,
    buttonHeight: ButtonSize = ButtonSize.Large,
    iconColor: Color = Color.Unspecified,
    selectedIconColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    selectedBorderColor: Color = Color.Unspecified,
    elevation: Float = Float.NaN,
    selectedElevation: Float = Float.NaN,
    maxLines: Int = Int.MAX_VALUE,
) {
    // enabled, iconColor, textColor, borderColor and elevation are forwarded as given.
    ListRowContent(
        modifier,
        enabled,
        selected,
        text,
        icon,
        painterResource,
        buttonHeight,
        onClicked,
        iconColor,
        selectedIconColor,
        textColor,
        selectedTextColor,
        borderColor,
        selectedBorderColor,
        elevation,
        selectedElevation,
        maxLines
    )
}
