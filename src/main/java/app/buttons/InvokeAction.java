/*
 * Calls the wrapped no-argument function and returns Unit, discarding whatever value that function
 * produced.
 */
package app.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 $tmp0;

public InvokeAction(Function0 $tmp0) {
    this.$tmp0 = $tmp0;
}

@Override
public final Object invoke() {
    this.$tmp0.invoke();
    return Unit.INSTANCE;
}
}
