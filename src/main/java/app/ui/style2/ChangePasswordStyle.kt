/*
 * Carries the paddings, icon sizes and colours for a password-change screen as thirteen immutable
 * values: six Dp and seven Color. It behaves like a hand-written data class. toString prints every
 * property, equals compares all thirteen in declaration order, and hashCode folds the same
 * thirteen. Since Dp and Color are value types with value equality, two styles built from the same
 * numbers are always equal.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ChangePasswordStyle(
    val topPadding: Dp,
    val contentPadding: Dp,
    val headerBottomPadding: Dp,
    val headerIconSize: Dp,
    val headerIconPadding: Dp,
    val rulesDefaultColor: Color,
    val rulesSuccessColor: Color,
    val rulesErrorColor: Color,
    val rulesOutlineColor: Color,
    val additionInfoBackgroundColor: Color,
    val separatorHeight: Dp,
    val headerIconTintColor: Color,
    val inputIconTintColor: Color,
) {

    /**
     * This prints all thirteen properties as name=value pairs in constructor order, matching what
     * equals inspects.
     */
    override fun toString(): String {
        return "ChangePasswordStyle(" +
                "topPadding=$topPadding, " +
                "contentPadding=$contentPadding, " +
                "headerBottomPadding=$headerBottomPadding, " +
                "headerIconSize=$headerIconSize, " +
                "headerIconPadding=$headerIconPadding, " +
                "rulesDefaultColor=$rulesDefaultColor, " +
                "rulesSuccessColor=$rulesSuccessColor, " +
                "rulesErrorColor=$rulesErrorColor, " +
                "rulesOutlineColor=$rulesOutlineColor, " +
                "additionInfoBackgroundColor=$additionInfoBackgroundColor, " +
                "separatorHeight=$separatorHeight, " +
                "headerIconTintColor=$headerIconTintColor, " +
                "inputIconTintColor=$inputIconTintColor" +
            ")"
    }

    /**
     * The identity check comes first, then a field-by-field comparison that returns false at the
     * first mismatch; the final true is reached only when all thirteen match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordStyle) return false

        if (topPadding != other.topPadding) return false
        if (contentPadding != other.contentPadding) return false
        if (headerBottomPadding != other.headerBottomPadding) return false
        if (headerIconSize != other.headerIconSize) return false
        if (headerIconPadding != other.headerIconPadding) return false
        if (rulesDefaultColor != other.rulesDefaultColor) return false
        if (rulesSuccessColor != other.rulesSuccessColor) return false
        if (rulesErrorColor != other.rulesErrorColor) return false
        if (rulesOutlineColor != other.rulesOutlineColor) return false
        if (additionInfoBackgroundColor != other.additionInfoBackgroundColor) return false
        if (separatorHeight != other.separatorHeight) return false
        if (headerIconTintColor != other.headerIconTintColor) return false
        if (inputIconTintColor != other.inputIconTintColor) return false

        return true
    }

    /**
     * This folds each field's hash as result = 31 × result + next, in the same order equals
     * checks, so equal styles produce equal hashes. For example, hashes 2 then 5 give 31 × 2 + 5 =
     * 67 before the third field is added.
     */
    override fun hashCode(): Int {
        var result = topPadding.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + headerBottomPadding.hashCode()
        result = 31 * result + headerIconSize.hashCode()
        result = 31 * result + headerIconPadding.hashCode()
        result = 31 * result + rulesDefaultColor.hashCode()
        result = 31 * result + rulesSuccessColor.hashCode()
        result = 31 * result + rulesErrorColor.hashCode()
        result = 31 * result + rulesOutlineColor.hashCode()
        result = 31 * result + additionInfoBackgroundColor.hashCode()
        result = 31 * result + separatorHeight.hashCode()
        result = 31 * result + headerIconTintColor.hashCode()
        result = 31 * result + inputIconTintColor.hashCode()
        return result
    }
}
