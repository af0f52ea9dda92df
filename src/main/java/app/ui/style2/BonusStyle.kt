/*
 * Holds the sizes, colours and shapes for three parts of a bonus UI: a placeholder when no bonus
 * is active, a bordered card, and a progress bar. It is an immutable value holder with
 * hand-written data-class behaviour. toString, equals and hashCode all walk the same eight
 * properties in constructor order, so two styles built from equal values compare equal and hash
 * alike.
 */
package app.ui.style2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape

class BonusStyle(
        // No Active Bonus Component
        val noActiveBonusHeight: Dp,

        // Bonus Card Component
        val borderWidth: Dp,
        val borderColor: Color,
        val cardShape: Shape,

        // Progress Bar Component
        val progressBarHeight: Dp,
        val progressBarForegroundColor: Color,
        val progressBarBackgroundColor: Color,
        val progressBarShape: RoundedCornerShape,
) {

        override fun toString(): String {
                return "BonusStyle(" +
                        "noActiveBonusHeight=$noActiveBonusHeight, " +
                        "borderWidth=$borderWidth, " +
                        "borderColor=$borderColor, " +
                        "cardShape=$cardShape, " +
                        "progressBarHeight=$progressBarHeight, " +
                        "progressBarForegroundColor=$progressBarForegroundColor, " +
                        "progressBarBackgroundColor=$progressBarBackgroundColor, " +
                        "progressBarShape=$progressBarShape" +
                ")"
        }

        /**
         * The identity check short-circuits self-comparison. Because Kotlin classes are final by
         * default, the is-check admits only BonusStyle itself. Properties are then compared in
         * order, and the first difference returns false.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BonusStyle) return false

                if (noActiveBonusHeight != other.noActiveBonusHeight) return false
                if (borderWidth != other.borderWidth) return false
                if (borderColor != other.borderColor) return false
                // cardShape is typed as the Shape interface, so this test is only as exact as the
                // concrete shape's equals; two separate shape objects without value equality count
                // as different.
                if (cardShape != other.cardShape) return false
                if (progressBarHeight != other.progressBarHeight) return false
                if (progressBarForegroundColor != other.progressBarForegroundColor) return false
                if (progressBarBackgroundColor != other.progressBarBackgroundColor) return false
                if (progressBarShape != other.progressBarShape) return false

                return true
        }

        /**
         * This is the usual 31-multiplier fold over exactly the fields equals compares, and Int
         * overflow simply wraps. For example, if the first two hashes were 1 and 2, result after
         * the second step is 31 × 1 + 2 = 33.
         */
        override fun hashCode(): Int {
                var result = noActiveBonusHeight.hashCode()
                result = 31 * result + borderWidth.hashCode()
                result = 31 * result + borderColor.hashCode()
                result = 31 * result + cardShape.hashCode()
                result = 31 * result + progressBarHeight.hashCode()
                result = 31 * result + progressBarForegroundColor.hashCode()
                result = 31 * result + progressBarBackgroundColor.hashCode()
                result = 31 * result + progressBarShape.hashCode()
                return result
        }
}
