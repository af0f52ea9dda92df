package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeHolder
import app.ui.util.ColorMath
import coil.compose.AsyncImage

/**
 * A selectable row of an optional leading icon, a label and an optional trailing icon. Colours left
 * unspecified (and a NaN borderWidth or horizontalPadding) take the theme's values; unusedColor is
 * never read.
 */
@Composable
fun ListRowContent(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    text: String,
    leadingIcon: Any?,
    trailingIcon: Any?,
    componentSize: ButtonSize,
    onClicked: () -> Unit,
    backgroundColor: Color,
    selectedBackgroundColor: Color,
    textColor: Color,
    selectedTextColor: Color,
    unusedColor: Color,
    borderColor: Color,
    borderWidth: Float,
    horizontalPadding: Float,
    maxLines: Int,
) {
    val sizes = ThemeHolder.LocalDimension.current
    val typography = ThemeHolder.LocalTypography.current
    val spacing = ThemeHolder.LocalSpacing.current
    val palette = ThemeHolder.LocalColorPalette.current
    val shape = ThemeHolder.LocalShapes.current.small
    // ButtonSize ordinals 0, 1 and 2 map to the small, medium and large heights.
    val finalCorner = when (componentSize) {
        ButtonSize.Small -> sizes.buttonHeightSmall
        ButtonSize.Medium -> sizes.buttonHeightMedium
        ButtonSize.Large -> sizes.buttonHeightLarge
    }
    // Same mapping, here choosing the small, medium or large button text.
    val verticalPadding = when (componentSize) {
        ButtonSize.Small -> typography.buttonSmall
        ButtonSize.Medium -> typography.buttonMedium
        ButtonSize.Large -> typography.buttonLarge
    }
    // A NaN horizontalPadding falls back to a per-size value: the small spacing for Small, and the
    // medium spacing for both Medium and Large.
    val finalPadding = if (!horizontalPadding.isNaN()) {
        horizontalPadding.dp
    } else {
        when (componentSize) {
            ButtonSize.Small -> spacing.small
            ButtonSize.Medium, ButtonSize.Large -> spacing.medium
        }
    }
    val defaultBorderWidth = sizes.buttonBorderWidth
    // The theme has to define a default border width.
    require(!defaultBorderWidth.value.isNaN())
    // A NaN borderWidth takes the theme default.
    val rowAlpha = if (borderWidth.isNaN()) defaultBorderWidth else borderWidth.dp
    // bg is the border color, not the fill; selected switches the theme side to the active outline.
    val bg = ColorMath.blend(borderColor, if (selected) palette.outlineActive else palette.outlineDefault)
    val rowModifier = modifier
        .border(rowAlpha, bg, shape)
        .clip(shape)
        .heightIn(min = finalCorner)
        .background(
            if (selected) ColorMath.blend(selectedBackgroundColor, palette.bgActionActive)
            else ColorMath.blend(backgroundColor, palette.bgActionDefault),
            RectangleShape
        )
        .alpha(if (enabled) 1.0f else 0.38f)
    // The same interaction source is handed to the click modifier on every pass.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = rowModifier
        .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClicked)
        .padding(horizontal = finalPadding)
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.iconTextSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val modifierCompanion = Modifier
        // Only an icon equal to the empty string is skipped; a null icon still goes to the image
        // call.
        if (leadingIcon != "") {
            AsyncImage(model = leadingIcon, contentDescription = "", modifier = modifierCompanion.size(sizes.iconSize))
        }
        // Empty text draws no label and leaves only the icons in the row.
        if (text.length > 0) {
            val labelColor = if (selected) ColorMath.blend(selectedTextColor, palette.textOnBgActionActive)
            else ColorMath.blend(textColor, palette.textPrimary)
            Text(
                text = text,
                modifier = modifierCompanion,
                color = labelColor,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = verticalPadding
            )
        }
        if (trailingIcon != "") {
            AsyncImage(model = trailingIcon, contentDescription = "", modifier = modifierCompanion.size(sizes.iconSize))
        }
    }
}
