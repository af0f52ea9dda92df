/*
 * Renders ScreenComposables.RegisterPrompt with the stored enabled flag, using the m_2 passed as
 * the first argument.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnabledFlagRenderer implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ int $tag;

    public EnabledFlagRenderer(boolean z, int i) {
        this.$enabled = z;
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Here $tag is the flags value: its lowest bit is set before V0_2.a, so 0 becomes 1.
        int changed = V0_2.a(this.$tag | 1);
        ScreenComposables.RegisterPrompt(this.$enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
