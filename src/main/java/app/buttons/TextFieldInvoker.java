/*
 * Captures all twenty-four inputs of a TextFieldHost.renderTextField call, plus three change masks
 * and a default mask, so the call can be replayed through the Function2 interface. The constructor
 * assigns each value to a final field in parameter order. invoke takes a composer and a boxed
 * Integer, rebuilds the call in that same order, and returns Unit. Because many neighbouring
 * parameters share a type (several Strings, booleans, longs and Function2 values), swapping two
 * constructor arguments would compile and reach the callee silently in the wrong slots.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.button.InputStyle;
import app.common.ValidationState;
import app.field.ShapeSpec;
import app.field.TextFieldOptions;
import app.presenter.FieldIndicatorMode;
import app.style.TextStyle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final Modifier $modifier;
    public final String $value;
    public final String $label;
    public final String $placeholder;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final int $iconRes;
    /**
     * The leading and trailing icons are Function2 values forwarded as they are. $trailingIcon
     * sits between $maxLines and $onTrailingIconClick in the call.
     */
    public final Function2 $leadingIcon;
    public final int $maxLength;
    public final TextStyle3 $textStyle;
    public final long $textColor;
    public final ValidationState $validationState;
    /**
     * $singleLine and $maxLines are stored separately and both forwarded; this holder does not
     * reconcile them.
     */
    public final boolean $singleLine;
    public final TextFieldOptions $options;
    public final ShapeSpec $shapeSpec;
    public final FieldIndicatorMode $indicatorMode;
    public final long $containerColor;
    public final InputStyle $inputStyle;
    public final int $maxLines;
    public final Function2 $trailingIcon;
    /**
     * The trailing-icon click callback and the value-change callback are only stored and passed
     * on, never called here.
     */
    public final Function0 $onTrailingIconClick;
    public final boolean $isError;
    public final Function1 $onValueChange;
    public final boolean $autoFocus;
    /**
     * Three change masks are needed because of the number of parameters, followed by one default
     * mask. Only the first mask is altered during replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    public TextFieldInvoker(Modifier modifier, String value, String label, String placeholder, boolean enabled, boolean readOnly, int iconRes, Function2 leadingIcon, int maxLength, TextStyle3 textStyle, long textColor, ValidationState validationState, boolean singleLine, TextFieldOptions options, ShapeSpec shapeSpec, FieldIndicatorMode indicatorMode, long containerColor, InputStyle inputStyle, int maxLines, Function2 trailingIcon, Function0 onTrailingIconClick, boolean isError, Function1 onValueChange, boolean autoFocus, int changed, int changed1, int changed2, int defaults) {
        this.$modifier = modifier;
        this.$value = value;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$iconRes = iconRes;
        this.$leadingIcon = leadingIcon;
        this.$maxLength = maxLength;
        this.$textStyle = textStyle;
        this.$textColor = textColor;
        this.$validationState = validationState;
        this.$singleLine = singleLine;
        this.$options = options;
        this.$shapeSpec = shapeSpec;
        this.$indicatorMode = indicatorMode;
        this.$containerColor = containerColor;
        this.$inputStyle = inputStyle;
        this.$maxLines = maxLines;
        this.$trailingIcon = trailingIcon;
        this.$onTrailingIconClick = onTrailingIconClick;
        this.$isError = isError;
        this.$onValueChange = onValueChange;
        this.$autoFocus = autoFocus;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // $$changed is OR-ed with 1, so 20 becomes 21. $$changed1 and $$changed2 go through V0_2.a
        // unchanged, and $$default is passed raw as the final argument.
        TextFieldHost.renderTextField(this.$modifier, this.$value, this.$label, this.$placeholder, this.$enabled, this.$readOnly, this.$iconRes, this.$leadingIcon, this.$maxLength, this.$textStyle, this.$textColor, this.$validationState, this.$singleLine, this.$options, this.$shapeSpec, this.$indicatorMode, this.$containerColor, this.$inputStyle, this.$maxLines, this.$trailingIcon, this.$onTrailingIconClick, this.$isError, this.$onValueChange, this.$autoFocus, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1), V0_2.a(this.$$changed2), this.$$default);
        return Unit.INSTANCE;
    }
}
