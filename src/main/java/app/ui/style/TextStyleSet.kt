package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** A button look of the theme: its shape, colours, text and size. */
data class TextStyleSet(
    val shape: Shape,
    val backgroundColor: Color,
    val pressedBackgroundColor: Color,
    val borderColor: Color,
    val contentColor: Color,
    val disabledColor: Color,
    val allCaps: Boolean,
    val textStyle: TextStyle,
    val minHeight: Dp,
    val horizontalPadding: Dp,
)
