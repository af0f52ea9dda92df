/*
 * Wraps a no-argument function so that calling it runs that function, throws away its result and
 * always returns Boolean true.
 */
package app.buttons;

import kotlin.jvm.functions.Function0;

public final class BooleanResultAction implements Function0 {
    public final Function0 $tmp0;

public BooleanResultAction(Function0 $tmp0) {
    this.$tmp0 = $tmp0;
}

@Override
public final Object invoke() {
    this.$tmp0.invoke();
    return true;
}
}
