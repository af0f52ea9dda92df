/*
 * Calls onRetry on the captured PinActions each time it is invoked and returns Unit, so it can be
 * passed where a Function0 is expected.
 */
package app.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinRetryAction implements Function0 {
    public final PinActions owner;

    public PinRetryAction(PinActions pinActions) {
        this.owner = pinActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.onRetry();
        return Unit.INSTANCE;
    }
}
