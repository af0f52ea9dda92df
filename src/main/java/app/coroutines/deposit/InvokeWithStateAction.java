/*
 * Turns a one-argument callback into a no-argument one by capturing a PaymentMethodItem and
 * passing it to the callback on each invoke. The callback's own return value is dropped, and Unit
 * is returned.
 */
package app.coroutines.deposit;

import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStateAction implements Function0 {
    public final Function1 action;
    public final PaymentMethodItem state;

    public InvokeWithStateAction(Function1 function1, PaymentMethodItem paymentMethodItem) {
        this.action = function1;
        this.state = paymentMethodItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(this.state);
        return Unit.INSTANCE;
    }
}
