/*
 * Turns a one-argument callback into a no-argument action by binding a PaymentMethodItem at
 * construction. Each invoke calls the callback with that same item and returns Unit, whatever the
 * callback itself returns.
 */
package app.payment.ui;

import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgument implements Function0 {
    public final Function1 callback;
    public final PaymentMethodItem argument;

    public InvokeWithArgument(Function1 function1, PaymentMethodItem item) {
        this.callback = function1;
        this.argument = item;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
