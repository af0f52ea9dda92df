/*
 * Passes the string "6" to a captured input callback each time it is invoked and returns Unit; the
 * callback must accept a String.
 */
package app.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinDigitSixAction implements Function0 {
    public final Function1 onInput;

    public PinDigitSixAction(Function1 function1) {
        this.onInput = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onInput.invoke("6");
        return Unit.INSTANCE;
    }
}
