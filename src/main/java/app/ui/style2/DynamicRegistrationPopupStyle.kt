/*
 * Holds the layout values for a popup: padding, height bounds, a background colour and a rounded
 * shape. It also carries three fixed values that are not constructor parameters. toString, equals
 * and hashCode work over the constructor fields plus some of the fixed ones.
 */
package app.ui.style2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class DynamicRegistrationPopupStyle(
    val mainPadding: Dp,
    val contentPadding: Dp,
    val minContentHeight: Dp,
    val maxContentHeight: Dp,
    val backgroundColor: Color,
    val contentCornerShape: RoundedCornerShape,
) {

    /**
     * These three are set by initialisers rather than passed in, so every instance carries zIndex
     * 10f and offsets 100 and 100, and none can be changed after construction.
     */
    val zIndex: Float = 10f
    val popupOffsetX: Int = 100
    val popupOffsetY: Int = 100

    override fun toString(): String {
        return "DynamicRegistrationPopupStyle(" +
                "mainPadding=$mainPadding, " +
                "zIndex=$zIndex, " +
                "contentPadding=$contentPadding, " +
                "minContentHeight=$minContentHeight, " +
                "maxContentHeight=$maxContentHeight, " +
                "backgroundColor=$backgroundColor, " +
                "contentCornerShape=$contentCornerShape, " +
                "popupOffsetX=$popupOffsetX, " +
                "popupOffsetY=$popupOffsetY" +
            ")"
    }

    /**
     * zIndex is compared while the two offsets are not. All three are the same constant in every
     * instance, so neither choice can change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicRegistrationPopupStyle) return false
        if (mainPadding != other.mainPadding) return false
        if (zIndex != other.zIndex) return false
        if (contentPadding != other.contentPadding) return false
        if (minContentHeight != other.minContentHeight) return false
        if (maxContentHeight != other.maxContentHeight) return false
        if (backgroundColor != other.backgroundColor) return false
        if (contentCornerShape != other.contentCornerShape) return false
        return true
    }

    /**
     * The Int offsets are added directly without a hashCode call. Because they are equal in every
     * instance, they shift every hash by the same amount, and equal styles still hash equally.
     */
    override fun hashCode(): Int {
        var result = mainPadding.hashCode()
        result = 31 * result + zIndex.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + minContentHeight.hashCode()
        result = 31 * result + maxContentHeight.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + contentCornerShape.hashCode()
        result = 31 * result + popupOffsetX
        result = 31 * result + popupOffsetY

        return result
    }
}
