package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import app.ui.theme.getLocalColorPalette

/**
 * The spinning progress ring of a status badge: 40, 32 or 24 dp for a large, medium or small
 * size. An unspecified colour takes the theme's primary colour, an unspecified track colour the
 * theme's outline colour.
 */
@Composable
fun StatusIndicatorSymbol(modifier: Modifier, size: ButtonSize, color: Color, trackColor: Color) {
    val palette = getLocalColorPalette()
    val diameter = when (size) {
        ButtonSize.Large -> 40.dp
        ButtonSize.Medium -> 32.dp
        ButtonSize.Small -> 24.dp
    }
    CircularProgressIndicator(
        modifier = modifier.size(diameter),
        color = color.takeOrElse { palette.primary },
        trackColor = trackColor.takeOrElse { palette.outlineDefault },
    )
}
