/*
 * Reading PinFragment's static $$delegatedProperties makes the JVM initialize PinFragment if it
 * has not been already; the action then returns Unit.
 */
package app.pin;

import com.pelvevan.app.screens.pin.PinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PinPreloadAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = PinFragment.$$delegatedProperties;
        return Unit.INSTANCE;
    }
}
