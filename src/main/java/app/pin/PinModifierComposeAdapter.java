/*
 * Calls PinScreenKt.titleText with a captured PinViewState and modifier, as a Kotlin Function2
 * whose first argument is cast to m_2.
 */
package app.pin;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.pin.PinScreenKt;
import com.pelvevan.app.screens.pin.PinViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinModifierComposeAdapter implements Function2 {
    public final d_2 modifier;
    public final PinViewState state;
    public final int changedBits;

    /**
     * Constructor order is state, modifier, flags, which differs from the field declaration order.
     */
    public PinModifierComposeAdapter(PinViewState pinViewState, d_2 modifier, int i) {
        this.state = pinViewState;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changedBits | 1 sets bit 0, so 6 becomes 7, before V0_2.a is applied.
        PinScreenKt.titleText(this.state, this.modifier, (m_2) obj, V0_2.a(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
