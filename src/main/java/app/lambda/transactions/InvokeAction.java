/*
 * Zero-argument callback that runs the wrapped callback and returns Unit, discarding whatever the
 * wrapped one returned.
 */
package app.lambda.transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 onAction;

    public InvokeAction(Function0 function0) {
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke();
        return Unit.INSTANCE;
    }
}
