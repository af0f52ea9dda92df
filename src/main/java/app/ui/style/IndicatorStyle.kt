package app.ui.style

import androidx.compose.ui.graphics.Color

/** The five colours of the theme's gradients, in palette order. */
data class IndicatorStyle(
    val horizontalStartColor: Color,
    val horizontalCenterColor: Color,
    val horizontalEndColor: Color,
    val cornerGradientColor: Color,
    val cornerGradientEndColor: Color,
)
