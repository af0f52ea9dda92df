/*
 * Turns a click callback into a Function0: each invoke runs $onClick once and returns
 * Unit.INSTANCE.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    public final Function0<Unit> $onClick;

    public DelegatingAction(Function0<Unit> function0) {
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
