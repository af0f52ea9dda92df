/*
 * When invoked, renders ScreenComposables.ActionButton with the stored action and enabled flag,
 * taking the m_2 from the first argument.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionEnabledRenderer implements Function2 {
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ int $$changed;

    public ActionEnabledRenderer(int i, Function0 function0, boolean z) {
        this.$action = function0;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit of $$changed is set before V0_2.a, so 4 becomes 5 and 5 stays 5. The
        // second argument must be a non-null Integer or the cast throws.
        ScreenComposables.ActionButton(V0_2.a(this.$$changed | 1), (m_2) obj, this.$action, this.$enabled);
        return Unit.INSTANCE;
    }
}
