/*
 * Renders ScreenComposables.LoginButton with the stored action when invoked with an m_2 and an
 * Integer.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionFlagsRenderer implements Function2 {
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ int $$changed;

    public ActionFlagsRenderer(int i, Function0 function0) {
        this.$action = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns a stored 2 into 3 before V0_2.a. A null or non-Integer
        // second argument has already thrown by this point.
        int changed = V0_2.a(this.$$changed | 1);
        ScreenComposables.LoginButton(this.$action, composer, changed);
        return Unit.INSTANCE;
    }
}
