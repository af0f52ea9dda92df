package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.StatusMessage

/**
 * Renders an info message box.
 */
@Composable
fun InfoMessageContent(
    modifier: Modifier = Modifier,
    iconId: Int = -1,
    textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    onClick: () -> Unit = {},
) {
    // The arguments are passed through to the status message.
    StatusMessage(modifier, iconId,
        textColor, backgroundColor, iconColor, borderColor, onClick)
}
