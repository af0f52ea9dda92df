/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package app.lambda.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
