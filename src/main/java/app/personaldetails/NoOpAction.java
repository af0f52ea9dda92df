package app.personaldetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that does nothing and returns Unit, for callers that require an action.
 */
public final class NoOpAction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
