/*
 * Turns a retry callback into a Function0: each invoke calls $onRetry once and returns
 * Unit.INSTANCE.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0<Unit> {
    public final Function0<Unit> $onRetry;

    public ForwardingAction(Function0<Unit> function0) {
        this.$onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onRetry.invoke();
        return Unit.INSTANCE;
    }
}
