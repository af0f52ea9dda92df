/*
 * Resolves a Material switch's colours by blending each caller colour with a theme switch colour,
 * then hands them with the state and callback to Switch. Both the checked thumb and the checked
 * track fall back to the same theme checked colour.
 */
package app.button

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeHolder
import app.ui.util.ColorMath

/**
 * A switch whose unspecified colours take the theme's switch colours.
 */
@Composable
fun SwitchContent(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    checkedColor: Color,
    checkedTrackColor: Color,
    uncheckedColor: Color,
    uncheckedTrackColor: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    val colorsLocal = ThemeHolder.localProviderButton
    val checkedThumb = ColorMath.blend(checkedColor, colorsLocal.current.switchCheckedColor)
    val checkedTrack = ColorMath.blend(checkedTrackColor, colorsLocal.current.switchCheckedColor)
    val uncheckedThumb = ColorMath.blend(uncheckedColor, colorsLocal.current.switchUncheckedColor)
    val accent = colorsLocal.current.switchCheckedColor
    // The unchecked track defaults to the checked accent at 0.38 alpha, not to the unchecked
    // colour.
    val uncheckedTrack = ColorMath.blend(uncheckedTrackColor, accent.copy(alpha = 0.38f))
    // One value derived from checkedThumb at 0.38 fills both disabled thumb positions.
    val disabledThumb = checkedThumb.copy(alpha = 0.38f)
    // Track alphas of 1 stop SwitchDefaults from scaling the track colours again, so the alphas
    // set above are what gets drawn. The disabled tracks reuse the enabled track colours
    // unchanged.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = checkedThumb,
        checkedTrackColor = checkedTrack,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = uncheckedThumb,
        uncheckedTrackColor = uncheckedTrack,
        uncheckedTrackAlpha = 1f,
        disabledCheckedThumbColor = disabledThumb,
        disabledCheckedTrackColor = checkedTrack,
        disabledUncheckedThumbColor = disabledThumb,
        disabledUncheckedTrackColor = uncheckedTrack,
    )
    Switch(checked, onCheckedChange, modifier, enabled, colors = colors)
}
