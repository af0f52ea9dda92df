package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.betting.Brand
import app.button.StatusIndicatorSymbol
import app.button.ButtonSize
import app.ui.theme.LocalAppColors

/**
 * Renders a status badge with indicator icon.
 */
@Composable
fun StatusBadge(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    style: ButtonSize = ButtonSize.Large,
) {
    // One brand uses the theme's accent colour instead of the given background colour.
    when (Brand.current()) {
        // For Brand.Accent the backgroundColor argument has no effect. Size and color are passed
        // the same way in both branches.
        Brand.Accent -> StatusIndicatorSymbol(modifier, style, color, LocalAppColors.current.fgAccent)
        else -> StatusIndicatorSymbol(modifier, style, color, backgroundColor)
    }
}
