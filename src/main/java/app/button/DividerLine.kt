package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeHolder
import app.ui.util.ColorMath

/**
 * enabled selects decorativeColor blended with the active outline colour. Otherwise surfaceColor is
 * blended with the divider colour at 0.3.
 */
@Composable
fun drawDivider(enabled: Boolean, surfaceColor: Color, decorativeColor: Color) {
    val modifierCompanion = Modifier
    val itemSpacing = ThemeHolder.localProviderCard.current.small
    val lineThickness = modifierCompanion.size(itemSpacing)
    val lineColor = if (enabled) {
        ColorMath.blend(decorativeColor, ThemeHolder.localProviderButton.current.outlineActive)
    } else {
        ColorMath.blend(surfaceColor, ThemeHolder.localProviderButton.current.divider.copy(alpha = 0.3f))
    }
    // The same spacing value sets both the divider size and its corner radius.
    Spacer(lineThickness.background(lineColor, RoundedCornerShape(itemSpacing)))
}
