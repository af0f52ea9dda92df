package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/**
 * The text form of StatusBadge that the payment card calls for its "selected" tag: the text in
 * textColor on a rounded backgroundColor.
 */
@Composable
fun StatusBadge(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = textColor,
        style = AppTheme.typography.labelSmall,
        modifier = modifier
            .background(backgroundColor, AppTheme.shapes.full)
            .padding(horizontal = AppTheme.spacing.small, vertical = AppTheme.spacing.nano),
    )
}
