/*
 * Bundles the shape, color, dimension and text settings for an edit-text field into one immutable
 * style object, with nested data classes grouping validation-icon settings and per-state colors.
 * It is a plain class with hand-written equals, hashCode and toString covering all 33 constructor
 * properties, which gives value semantics without data-class copy or component functions. The
 * three overrides list the properties in the same order. Any property added to the constructor
 * must be added to all three, or two styles differing only in it will compare equal and hash
 * alike.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Every property is a val set once by the constructor, so a variant means building a new instance
 * with every argument. Overlapping settings such as trailingIconFailureTint and
 * validation.failureIconTint are separate values, and nothing here keeps them in step.
 */
class AppEditTextStyle(
    // Shape
    val roundedCornerSize: Dp,
    val errorBorderWidth: Dp,
    val errorRoundedCornerSize: Dp,

    // Colors
    val textColor: Color,
    val backgroundColor: Color,
    val disabledTextColor: Color,
    val cursorColor: Color,
    val focusedLabelColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val errorBorderColor: Color,
    val errorLabelColor: Color,
    val errorIndicatorColor: Color,
    val errorCursorColor: Color,
    val disabledLabelColor: Color,
    val unfocusedLabelColor: Color,
    val placeholderColor: Color,
    val disabledPlaceholderColor: Color,
    val disabledBackgroundColor: Color,

    // Dimens
    val trailingIconPadding: Dp,

    // Error text
    val errorTextStyle: TextStyle,
    val errorTextColor: Color,

    // Validation Icons
    val trailingIconSize: Dp,
    val trailingIconSpacing: Dp,
    val trailingIconFailureTint: Color,
    val trailingIconSuccessTint: Color,

    val leadingIconSize: Dp,

    val textStyle: TextStyle,
    val validation: ValidationStyle,
    val label: FocusState,
    val outline: FocusState,

    val dateTimeVerticalPadding: Dp,
    val shape: Shape,
) {
    /**
     * As a data class, its equals and hashCode are generated from its five properties, so the
     * enclosing class compares validation structurally rather than by reference. The icons are
     * plain Int values compared by number.
     */
    data class ValidationStyle(
        val iconSize: Dp,
        val successIcon: Int,
        val successIconTint: Color,
        val failureIcon: Int,
        val failureIconTint: Color,
    )
    /**
     * Four colors for one element across active, default, disabled and error states. It is used
     * for both label and outline, and as a data class it compares by value inside the enclosing
     * equals.
     */
    data class FocusState(
        val activeColor: Color,
        val defaultColor: Color,
        val disabledColor: Color,
        val errorColor: Color,
    )

    /**
     * Compares all 33 properties with == and stops at the first mismatch. Dp and Color compare by
     * value, the nested data classes structurally, and shape through whatever equals the concrete
     * Shape provides.
     */
    override fun equals(other: Any?): Boolean {
        /**
         * The identity shortcut skips the field-by-field walk when both references point to the
         * same instance.
         */
        if (this === other) return true
        /**
         * Null and any other type fail here. The class is final, so the is check cannot admit a
         * subclass, which keeps equality symmetric.
         */
        if(other !is AppEditTextStyle) return false

        return roundedCornerSize == other.roundedCornerSize &&
                errorBorderWidth == other.errorBorderWidth &&
                errorRoundedCornerSize == other.errorRoundedCornerSize &&
                textColor == other.textColor &&
                backgroundColor == other.backgroundColor &&
                disabledTextColor == other.disabledTextColor &&
                cursorColor == other.cursorColor &&
                focusedLabelColor == other.focusedLabelColor &&
                focusedIndicatorColor == other.focusedIndicatorColor &&
                unfocusedIndicatorColor == other.unfocusedIndicatorColor &&
                errorBorderColor == other.errorBorderColor &&
                errorLabelColor == other.errorLabelColor &&
                errorIndicatorColor == other.errorIndicatorColor &&
                errorCursorColor == other.errorCursorColor &&
                disabledLabelColor == other.disabledLabelColor &&
                unfocusedLabelColor == other.unfocusedLabelColor &&
                placeholderColor == other.placeholderColor &&
                disabledPlaceholderColor == other.disabledPlaceholderColor &&
                disabledBackgroundColor == other.disabledBackgroundColor &&
                trailingIconPadding == other.trailingIconPadding &&
                errorTextStyle == other.errorTextStyle &&
                errorTextColor == other.errorTextColor &&
                trailingIconSize == other.trailingIconSize &&
                trailingIconSpacing == other.trailingIconSpacing &&
                trailingIconFailureTint == other.trailingIconFailureTint &&
                trailingIconSuccessTint == other.trailingIconSuccessTint &&
                leadingIconSize == other.leadingIconSize &&
                textStyle == other.textStyle &&
                validation == other.validation &&
                label == other.label &&
                outline == other.outline &&
                dateTimeVerticalPadding == other.dateTimeVerticalPadding &&
                shape == other.shape
    }

    /**
     * Folds each property's hash into result with the 31-multiplier scheme, in the same order as
     * equals, so styles that pass equals hash alike as long as each property's own hashCode agrees
     * with its equals. Int arithmetic wraps on overflow without error. For two properties hashing
     * to 2 and 5, the fold gives 31 * 2 + 5 = 67; swapping their values gives 31 * 5 + 2 = 157, so
     * order matters.
     */
    override fun hashCode(): Int {
        var result = roundedCornerSize.hashCode()
        result = 31 * result + errorBorderWidth.hashCode()
        result = 31 * result + errorRoundedCornerSize.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + focusedLabelColor.hashCode()
        result = 31 * result + focusedIndicatorColor.hashCode()
        result = 31 * result + unfocusedIndicatorColor.hashCode()
        result = 31 * result + errorBorderColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + errorIndicatorColor.hashCode()
        result = 31 * result + errorCursorColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + unfocusedLabelColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + disabledPlaceholderColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + trailingIconPadding.hashCode()
        result = 31 * result + errorTextStyle.hashCode()
        result = 31 * result + errorTextColor.hashCode()
        result = 31 * result + trailingIconSize.hashCode()
        result = 31 * result + trailingIconSpacing.hashCode()
        result = 31 * result + trailingIconFailureTint.hashCode()
        result = 31 * result + trailingIconSuccessTint.hashCode()
        result = 31 * result + leadingIconSize.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + validation.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + outline.hashCode()
        result = 31 * result + dateTimeVerticalPadding.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    /**
     * Renders every property as name=value in declaration order, in the same layout a data class
     * would print, so log output shows which field differs between two styles.
     */
    override fun toString(): String {
        return "AppEditTextStyle(" +
                "roundedCornerSize=$roundedCornerSize, " +
                "errorBorderWidth=$errorBorderWidth, " +
                "errorRoundedCornerSize=$errorRoundedCornerSize, " +
                "textColor=$textColor, " +
                "backgroundColor=$backgroundColor, " +
                "disabledTextColor=$disabledTextColor, " +
                "cursorColor=$cursorColor, " +
                "focusedLabelColor=$focusedLabelColor, " +
                "focusedIndicatorColor=$focusedIndicatorColor, " +
                "unfocusedIndicatorColor=$unfocusedIndicatorColor, " +
                "errorBorderColor=$errorBorderColor, " +
                "errorLabelColor=$errorLabelColor, " +
                "errorIndicatorColor=$errorIndicatorColor, " +
                "errorCursorColor=$errorCursorColor, " +
                "disabledLabelColor=$disabledLabelColor, " +
                "unfocusedLabelColor=$unfocusedLabelColor, " +
                "placeholderColor=$placeholderColor, " +
                "disabledPlaceholderColor=$disabledPlaceholderColor, " +
                "disabledBackgroundColor=$disabledBackgroundColor, " +
                "trailingIconPadding=$trailingIconPadding, " +
                "errorTextStyle=$errorTextStyle, " +
                "errorTextColor=$errorTextColor, " +
                "trailingIconSize=$trailingIconSize, " +
                "trailingIconSpacing=$trailingIconSpacing, " +
                "trailingIconFailureTint=$trailingIconFailureTint, " +
                "trailingIconSuccessTint=$trailingIconSuccessTint, " +
                "leadingIconSize=$leadingIconSize, " +
                "textStyle=$textStyle, " +
                "validation=$validation, " +
                "label=$label, " +
                "outline=$outline, " +
                "dateTimeVerticalPadding=$dateTimeVerticalPadding, " +
                "shape=$shape" +
                ")"
    }
}
