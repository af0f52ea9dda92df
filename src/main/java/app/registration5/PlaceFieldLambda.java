/*
 * Stores the fourteen values for AddressFormKt.DynamicInputFields plus two ints, and replays that
 * call on invoke with the V.m_2 first argument. The second argument must be a Number but is
 * otherwise unused. finalValue has bit 0 set before V.V0_2.a is applied, while defaultValue goes
 * through V.V0_2.a unchanged. The two results become the last two arguments. The function-typed
 * fields are forwarded, not called.
 */
package app.registration5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlaceFieldLambda implements Function2 {

    public final List content;
    public final int index;
    public final Function3 value;
    public final Function1 onChange;
    public final boolean enabled;
    public final Function2 leading;
    public final Function0 trailing;
    public final Function2 onClick;
    public final List focused;
    public final Function2 visible;
    public final List preview;
    public final Function2 params;
    public final Integer minValue;
    public final Integer maxValue;
    /**
     * Never forwarded directly; both ints feed only the two trailing arguments of
     * DynamicInputFields.
     */
    public final int finalValue;
    public final int defaultValue;

    public PlaceFieldLambda(
            List content,
            int index,
            Function3 value,
            Function1 onChange,
            boolean enabled,
            Function2 leading,
            Function0 trailing,
            Function2 onClick,
            List focused,
            Function2 visible,
            List preview,
            Function2 params,
            Integer minValue,
            Integer maxValue,
            int finalValue,
            int defaultValue) {
        this.content = content;
        this.index = index;
        this.value = value;
        this.onChange = onChange;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.focused = focused;
        this.visible = visible;
        this.preview = preview;
        this.params = params;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.finalValue = finalValue;
        this.defaultValue = defaultValue;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        // Only the first int gets the extra low bit. For example, finalValue 2 and defaultValue 2
        // enter V.V0_2.a as 3 and 2.
        int changed = V.V0_2.a(this.finalValue | 1);
        int changed1 = V.V0_2.a(this.defaultValue);
        AddressFormKt.DynamicInputFields(this.content, this.index, this.value, this.onChange, this.enabled, this.leading, this.trailing, this.onClick, this.focused, this.visible, this.preview, this.params, this.minValue, this.maxValue, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
