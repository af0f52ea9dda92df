/*
 * Renders ScreenComposables.StaticContent, which takes no data, only the m_2 and derived flags.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsRenderer implements Function2 {
    public final /* synthetic */ int $$changed;

    public FlagsRenderer(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored value has its lowest bit forced on before V0_2.a, so 8 becomes 9.
        ScreenComposables.StaticContent((m_2) obj, V0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
