/*
 * Callback with no effect that only returns Unit when invoked.
 */
package app.withdrawal.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
