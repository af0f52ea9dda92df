/*
 * Runs a one-time creation step: on each invoke it builds the holder's instance from the stored
 * state only if none exists yet.
 */
package app.core.lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyInitAction implements Function0 {
    public final Factory holder;
    public final ActionButtonState factory;

    public LazyInitAction(Factory factory, ActionButtonState actionButtonState) {
        this.holder = factory;
        this.factory = actionButtonState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Factory holder = this.holder;
        ActionButtonState factory = this.factory;
        // Create the value only on the first call
        if (holder.instance == null) {
            holder.instance = holder.create(factory);
        }
        // The value is kept in the holder rather than returned; callers read holder.instance
        // afterward.
        return Unit.INSTANCE;
    }
}
