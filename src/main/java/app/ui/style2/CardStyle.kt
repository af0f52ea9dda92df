package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The look of a bordered card: its shape, fixed height and border.
 */
data class CardStyle(
    val shape: Shape,
    val height: Dp,
    val borderWidth: Dp,
    val borderColor: Color
)
