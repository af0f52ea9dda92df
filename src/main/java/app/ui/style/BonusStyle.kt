/*
 * Groups eleven Dp and Color values into one immutable style object: border, corner radii, image
 * size and padding, progress-bar sizing and colors, and noActiveBonusHeight. Its equals, hashCode
 * and toString are written out over the same eleven properties in the same order, so adding a
 * constructor property means extending all three.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The three corner radii (cornerRadius, progressBarCornerRadius, backgroundCornerRadius) are
 * independent properties, and nothing here derives one from another.
 */
class BonusStyle(
    val noActiveBonusHeight: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
    val cornerRadius: Dp,
    val imageSize: Dp,
    val imagePadding: Dp,
    val progressBarHeight: Dp,
    val progressBarForegroundColor: Color,
    val progressBarBackgroundColor: Color,
    val progressBarCornerRadius: Dp,
    val backgroundCornerRadius: Dp,
) {
    /**
     * Compares all eleven properties in order with == and short-circuits on the first difference.
     * Dp and Color compare by value, so two separately built styles with the same numbers are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is BonusStyle) return false

        return noActiveBonusHeight == other.noActiveBonusHeight &&
                borderWidth == other.borderWidth &&
                borderColor == other.borderColor &&
                cornerRadius == other.cornerRadius &&
                imageSize == other.imageSize &&
                imagePadding == other.imagePadding &&
                progressBarHeight == other.progressBarHeight &&
                progressBarForegroundColor == other.progressBarForegroundColor &&
                progressBarBackgroundColor == other.progressBarBackgroundColor &&
                progressBarCornerRadius == other.progressBarCornerRadius &&
                backgroundCornerRadius == other.backgroundCornerRadius
    }

    /**
     * Folds the hashes as h1*31^10 + h2*31^9 + ... + h11 and wraps on Int overflow. It must visit
     * the same properties as equals so that equal styles share a hash.
     */
    override fun hashCode(): Int {
        var result = noActiveBonusHeight.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + imagePadding.hashCode()
        result = 31 * result + progressBarHeight.hashCode()
        result = 31 * result + progressBarForegroundColor.hashCode()
        result = 31 * result + progressBarBackgroundColor.hashCode()
        result = 31 * result + progressBarCornerRadius.hashCode()
        result = 31 * result + backgroundCornerRadius.hashCode()
        return result
    }

    /**
     * Output follows the data-class name=value layout in declaration order.
     */
    override fun toString(): String {
        return "BonusStyle(" +
                "noActiveBonusHeight=$noActiveBonusHeight, " +
                "borderWidth=$borderWidth, " +
                "borderColor=$borderColor, " +
                "cornerRadius=$cornerRadius, " +
                "imageSize=$imageSize, " +
                "imagePadding=$imagePadding, " +
                "progressBarHeight=$progressBarHeight, " +
                "progressBarForegroundColor=$progressBarForegroundColor, " +
                "progressBarBackgroundColor=$progressBarBackgroundColor, " +
                "progressBarCornerRadius=$progressBarCornerRadius, " +
                "backgroundCornerRadius=$backgroundCornerRadius" +
                ")"
    }
}
