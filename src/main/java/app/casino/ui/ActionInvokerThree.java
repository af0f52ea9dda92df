/*
 * Runs the stored Function0 on each call and returns Unit in place of the action's own return
 * value.
 */
package app.casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokerThree implements Function0 {

    public final Function0 action;

    public ActionInvokerThree(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
