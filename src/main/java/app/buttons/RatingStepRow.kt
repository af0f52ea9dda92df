/*
 * Draws a horizontal row of count rating steps with drawDivider, marking only the step whose
 * 1-based index equals selected. The steps are separated by the card theme's small gap.
 */
package app.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.betting.Brand
import app.betting.Brand.Companion.currentBrand
import app.button.drawDivider
import app.ui.theme.ThemeHolder

/**
 * The brand is read once on first use and cached after that.
 */
val lazyColors: Lazy<Brand> = lazy { currentBrand() }

@Composable
fun RatingSteps(
    count: Int,
    selected: Int,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
) {
    // Both color choices below compare against this one cached brand.
    val provider = lazyColors.value
    // Scooore brand uses the surface color as base, other brands leave it unspecified
    val baseColor = if (provider == Brand.Scooore) {
        ThemeHolder.localProviderButton.current.surface
    } else {
        Color.Unspecified
    }
    // An unspecified color falls back to the brand's own star color
    val resolved = color.takeUnless { it == Color.Unspecified }
    val starColor = resolved ?: if (provider == Brand.Scooore) {
        ThemeHolder.localProviderButton.current.inverseSurface
    } else {
        Color.Unspecified
    }
    // Only one step is marked. With count 5 and selected 3, only step 3 is enabled, and a count of
    // 0 or less draws an empty row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        (1..count).forEach { index ->
            val isFilled = index == selected
            drawDivider(enabled = isFilled, surfaceColor = baseColor, decorativeColor = starColor)
            // Skipping the last index gives count minus one spacers, with none after the final
            // step.
            if (index != count) {
                Spacer(Modifier.width(ThemeHolder.localProviderCard.current.small))
            }
        }
    }
}
