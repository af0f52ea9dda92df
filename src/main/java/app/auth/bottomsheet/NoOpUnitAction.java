/*
 * Does nothing when invoked and always returns Unit.INSTANCE.
 */
package app.auth.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
