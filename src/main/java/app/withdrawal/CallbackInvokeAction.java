/*
 * Binds one WithdrawalInfo to a one-argument callback so it can be used as a no-argument action.
 * The callback's own result is dropped and Unit is returned.
 */
package app.withdrawal;

import app.wallet.model.WithdrawalInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin: { onSelect(model) } — onSelect(model)
public final class CallbackInvokeAction implements Function0 {
    public final Function1 callback;
    public final WithdrawalInfo model;
    public CallbackInvokeAction(Function1 callback, WithdrawalInfo model) {
        this.callback = callback; this.model = model;
    }
    @Override
    public Object invoke() {
        callback.invoke(model);
        return Unit.INSTANCE;
    }
}
