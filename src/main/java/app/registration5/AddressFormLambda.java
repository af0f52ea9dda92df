/*
 * Captures every argument for one call to AddressFormKt.AddressSteps and replays that call when
 * invoked with two arguments. The first invoke argument is cast to V.m_2 and handed to
 * AddressSteps after the fourteen stored values. The second must be a Number, but its value is not
 * used. The two stored ints are not forwarded as they are: each goes through V.V0_2.a first, and
 * comparison also has its lowest bit forced on, so they become the last two arguments.
 */
package app.registration5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressFormLambda implements Function2 {

    /**
     * Every field is final and set once by the constructor. invoke forwards all but comparison and
     * finalValue to AddressSteps, in constructor order.
     */
    public final List index;
    public final int value;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function2 content;
    public final int selectedIndex;
    public final boolean required;
    public final boolean focused;
    public final List preview;
    public final List params;
    public final Integer minValue;
    public final Integer maxValue;
    public final boolean overflow;
    public final boolean error;
    public final int comparison;
    public final int finalValue;

    public AddressFormLambda(
            List index,
            int value,
            boolean enabled,
            Function1 onChange,
            Function2 content,
            int selectedIndex,
            boolean required,
            boolean focused,
            List preview,
            List params,
            Integer minValue,
            Integer maxValue,
            boolean overflow,
            boolean error,
            int comparison,
            int finalValue) {
        this.index = index;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
        this.content = content;
        this.selectedIndex = selectedIndex;
        this.required = required;
        this.focused = focused;
        this.preview = preview;
        this.params = params;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.overflow = overflow;
        this.error = error;
        this.comparison = comparison;
        this.finalValue = finalValue;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        // OR-ing with 1 sets bit 0, so a stored comparison of 4 becomes 5 and 5 stays 5.
        // finalValue on the next line reaches V.V0_2.a unchanged.
        int changed = V.V0_2.a(this.comparison | 1);
        int changed1 = V.V0_2.a(this.finalValue);
        AddressFormKt.AddressSteps(this.index, this.value, this.enabled, this.onChange, this.content, this.selectedIndex, this.required, this.focused, this.preview, this.params, this.minValue, this.maxValue, this.overflow, this.error, composer, changed, changed1);
        // Returns Unit.INSTANCE, since the call is made only for its effect.
        return Unit.INSTANCE;
    }
}
