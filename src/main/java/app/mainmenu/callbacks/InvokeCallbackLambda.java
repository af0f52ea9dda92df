package app.mainmenu.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Simple callback invoker.
 *
 * Forwards the call into the wrapped callback.
 */
public final class InvokeCallbackLambda implements Function0 {
    public final Function0 callback;

    public InvokeCallbackLambda(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback's result is discarded, and Unit is always returned.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
