package app.mainmenu.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback that only returns Unit.
 */
public final class NoOpUnitLambda implements Function0 {
    /**
     * Does nothing and returns Unit, for places that require a Function0.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
