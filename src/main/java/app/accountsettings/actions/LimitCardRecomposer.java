/*
 * Unboxes its Boolean argument, discards it and returns Unit. A null argument throws on unboxing.
 */
package app.accountsettings.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LimitCardRecomposer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
