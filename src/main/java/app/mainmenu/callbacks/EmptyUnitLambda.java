package app.mainmenu.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback that only returns Unit.
 */
public final class EmptyUnitLambda implements Function0 {
    /**
     * Returns Unit with no side effects, for places that require a Function0.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
