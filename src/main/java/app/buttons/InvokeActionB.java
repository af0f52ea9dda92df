/*
 * Runs the wrapped function on each invoke and always answers Unit, whatever the wrapped function
 * returned.
 */
package app.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionB implements Function0 {
    public final Function0 $tmp0;

public InvokeActionB(Function0 $tmp0) {
    this.$tmp0 = $tmp0;
}

@Override
public final Object invoke() {
    this.$tmp0.invoke();
    return Unit.INSTANCE;
}
}
