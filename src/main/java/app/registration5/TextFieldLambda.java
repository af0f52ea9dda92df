/*
 * Stores the seven arguments for AddressFormKt.confirmButton plus an int, and replays the call on
 * invoke with the V.m_2 first argument. The second argument must be a Number but is otherwise
 * unused. The int, with bit 0 set and passed through V.V0_2.a, becomes the last argument.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.registration3.StepItem;
import app.validation.ValidationResult;

public final class TextFieldLambda implements Function2 {

    public final String subtitle;
    public final String secondary;
    public final String preview;
    public final ValidationResult iconSize;
    public final String iconColor;
    public final Function3 action;
    public final StepItem color;
    /**
     * Consumed only at invoke. For example, 0 becomes 1 before V.V0_2.a is applied.
     */
    public final int result;

    public TextFieldLambda(
            String subtitle,
            String secondary,
            String preview,
            ValidationResult iconSize,
            String iconColor,
            Function3 action,
            StepItem color,
            int result) {
        this.subtitle = subtitle;
        this.secondary = secondary;
        this.preview = preview;
        this.iconSize = iconSize;
        this.iconColor = iconColor;
        this.action = action;
        this.color = color;
        this.result = result;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        int changed = V.V0_2.a(this.result | 1);
        AddressFormKt.confirmButton(this.subtitle, this.secondary, this.preview, this.iconSize, this.iconColor, this.action, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
