/*
 * Wraps a resend callback as a Function0: each invoke calls $onResendClick once and then returns
 * Unit.INSTANCE.
 */
package app.auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0<Unit> {
    public final Function0<Unit> $onResendClick;

    public InvokeAction(Function0<Unit> function0) {
        this.$onResendClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onResendClick.invoke();
        return Unit.INSTANCE;
    }
}
