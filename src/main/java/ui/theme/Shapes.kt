package ui.theme

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CircleShape

/**
 * Only full has a default, CircleShape; the others must be supplied.
 */
data class Shapes(
    val none: Shape,
    val extraSmall: Shape,
    val small: Shape,
    val medium: Shape,
    val large: Shape,
    val extraLarge: Shape,
    val full: Shape = CircleShape,
    /** The corner radius in dp of a rounded progress bar. */
    val cornerRadius: Int = 8,
) {
    // The dialogs' corner shape, under the name they read it by.
    val dialog: Shape get() = large
    val input: Shape get() = small
    val circle: Shape get() = full
    val card: Shape get() = medium
}
