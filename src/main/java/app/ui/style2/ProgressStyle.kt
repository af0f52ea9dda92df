package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A progress bar: the track, drawn in trackColor, and the filled part in fillColor, both with the
 * same shape and height.
 */
data class ProgressStyle(
    val shape: Shape,
    val height: Dp,
    val trackColor: Color,
    val fillColor: Color
)
