/*
 * Holds the width, height, bottom padding and colour of a drag handle, with value equality over
 * all four fields.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class DragHandleComponentStyle(
    val width: Dp,
    val height: Dp,
    val bottomPadding: Dp,
    val color: Color,
) {

    /**
     * This prints color before bottomPadding, unlike the constructor order; the order affects only
     * the text, since equals and hashCode compare the same four fields.
     */
    override fun toString(): String {
        return "DragHandleComponentStyle(" +
                "width=$width, " +
                "height=$height, " +
                "color=$color, " +
                "bottomPadding=$bottomPadding" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DragHandleComponentStyle) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (color != other.color) return false
        if (bottomPadding != other.bottomPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        return result
    }
}
