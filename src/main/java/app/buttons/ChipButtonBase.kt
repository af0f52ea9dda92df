package app.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonBadge
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.StyledButton

/**
 * The chip that ChipButtonLabel draws: a pill-shaped StyledButton with the resolved label, the
 * chip colours it is given and the label aligned as asked; while loading it takes no clicks.
 */
@Composable
internal fun ChipButton(
    modifier: Modifier,
    enabled: Boolean,
    label: String,
    leadingIcon: Int,
    style: ButtonStyle,
    textStyle: TextStyle?,
    textAlign: TextAlign?,
    size: ButtonSize,
    badge: ButtonBadge,
    onClick: () -> Unit,
    selected: Boolean,
    background: Color,
    contentColor: Color,
    isLoading: Boolean,
) {
    StyledButton(
        modifier = modifier,
        enabled = enabled && !isLoading,
        title = label,
        icon = leadingIcon,
        style = style,
        size = size,
        textStyle = if (textAlign != null) textStyle?.copy(textAlign = textAlign) else textStyle,
        height = null,
        badge = badge,
        onClick = onClick,
        isSelected = selected,
        containerColor = background,
        contentColor = contentColor,
        shape = RoundedCornerShape(50),
        expanded = false,
    )
}
