/*
 * Holds twelve text styles as one immutable value, in headline, title, label and body groups, each
 * in large, medium and small sizes. Equality, hashing and string output are written by hand over
 * the same twelve properties in the same order, so a property added to the constructor must be
 * added to all three.
 */
package app.ui.style

import androidx.compose.ui.text.TextStyle

/**
 * A plain final class whose vals are fixed at construction, so a changed scale needs a new
 * instance.
 */
class AppTypography(
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle
) {
    /**
     * Two typographies are equal only when all twelve styles are equal under TextStyle's own
     * equals. Two instances built from identical arguments therefore compare equal even though
     * they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is AppTypography) return false

        return headlineLarge == other.headlineLarge &&
                headlineMedium == other.headlineMedium &&
                headlineSmall == other.headlineSmall &&
                titleLarge == other.titleLarge &&
                titleMedium == other.titleMedium &&
                titleSmall == other.titleSmall &&
                labelLarge == other.labelLarge &&
                labelMedium == other.labelMedium &&
                labelSmall == other.labelSmall &&
                bodyLarge == other.bodyLarge &&
                bodyMedium == other.bodyMedium &&
                bodySmall == other.bodySmall
    }

    /**
     * Uses the 31-multiplier fold in the same order as equals. The first style's hash ends up
     * multiplied by 31 to the eleventh power, modulo Int overflow, and the last style's hash is
     * added unscaled.
     */
    override fun hashCode(): Int {
        var result = headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        return result
    }

    /**
     * Lists every style as name=value in declaration order.
     */
    override fun toString(): String {
        return "AppTypography(" +
                "headlineLarge=$headlineLarge, " +
                "headlineMedium=$headlineMedium, " +
                "headlineSmall=$headlineSmall, " +
                "titleLarge=$titleLarge, " +
                "titleMedium=$titleMedium, " +
                "titleSmall=$titleSmall, " +
                "labelLarge=$labelLarge, " +
                "labelMedium=$labelMedium, " +
                "labelSmall=$labelSmall, " +
                "bodyLarge=$bodyLarge, " +
                "bodyMedium=$bodyMedium, " +
                "bodySmall=$bodySmall" +
                ")"
    }
}
