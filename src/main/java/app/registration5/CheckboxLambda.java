/*
 * Stores a boolean and an int, and on invoke calls AddressFormKt.RegisterPrompt with the boolean,
 * the V.m_2 first argument and the int after bit 0 is set and V.V0_2.a is applied.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {

    public final boolean preview;
    public final int comparison;

    public CheckboxLambda(boolean preview, int comparison) {
        this.preview = preview;
        this.comparison = comparison;
    }

    public final Object invoke(Object p1, Object p2) {
        V.m_2 composer = (V.m_2)p1;
        ((Number)p2).intValue();
        // For example, a comparison of 0 enters V.V0_2.a as 1.
        int changed = V.V0_2.a(this.comparison | 1);
        AddressFormKt.RegisterPrompt(this.preview, composer, changed);
        return Unit.INSTANCE;
    }
}
