/*
 * Turns a one-argument callback into a no-argument one: each invoke passes Boolean.FALSE to the
 * wrapped callback and returns Unit.
 */
package app.syrino;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FalseValueDispatcher implements Function0 {
    public final Function1 callback;

    public FalseValueDispatcher(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
