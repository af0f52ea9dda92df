/*
 * Defers a one-argument callback. Each invoke passes the string captured at construction to
 * callback, drops the callback's result and returns Unit.
 */
package passwordreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStringAction implements Function0 {
    public final Function1 callback;
    public final String value;

    /**
     * The value comes first here, the reverse of the field order.
     */
    public InvokeWithStringAction(String value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
