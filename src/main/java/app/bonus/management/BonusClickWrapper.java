/*
 * Adapts a Function0: calling it runs the wrapped action, discards what that action returns and
 * always yields Unit.
 */
package app.bonus.management;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BonusClickWrapper implements Function0 {
    public final Function0 action;

    public BonusClickWrapper(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
