package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Sizes and colours of the theme's icons and their containers. */
data class IconStyle(
    val containerSize: Dp,
    val iconSize: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val backgroundColor: Color,
    val tintColor: Color,
    val cornerRadius: Dp,
)
