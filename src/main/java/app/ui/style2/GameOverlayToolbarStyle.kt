/*
 * Holds a toolbar's height, rounded background shape, background colour and icon colour. Three
 * read-only getters re-expose those values under other names. Only the four constructor fields
 * carry state, so equality, hashing and toString all work from those four.
 */
package app.ui.style2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class GameOverlayToolbarStyle(
    val height: Dp,
    val backgroundShape: RoundedCornerShape,
    val backgroundColor: Color,
    val iconColor: Color,
) {
    // The style's values under the names the overlay's composables read them by.
    val iconTint: Color get() = iconColor
    val background: Color get() = backgroundColor
    val shape: RoundedCornerShape get() = backgroundShape

    /**
     * All four constructor fields decide equality; backgroundShape relies on RoundedCornerShape's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameOverlayToolbarStyle) return false
        if (height != other.height) return false
        if (backgroundShape != other.backgroundShape) return false
        if (backgroundColor != other.backgroundColor) return false
        if (iconColor != other.iconColor) return false
        return true
    }

    /**
     * This folds the same four fields equals compares, in the same order. The alias getters hold
     * no state of their own, so leaving them out keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        return result
    }

    /**
     * This prints only the four stored fields; the alias getters would repeat the same values.
     */
    override fun toString(): String {
        return "GameOverlayToolbarStyle(" +
                "height=$height, " +
                "backgroundShape=$backgroundShape, " +
                "backgroundColor=$backgroundColor, " +
                "iconColor=$iconColor" +
            ")"
    }
}
