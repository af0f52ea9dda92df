/*
 * Adapts a Function0 into one that runs it and always returns Unit, discarding whatever the
 * wrapped action returned.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAction implements Function0 {

    public final Function0 action;

    public UnitCallbackAction(Function0 block) {
        this.action = block;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
