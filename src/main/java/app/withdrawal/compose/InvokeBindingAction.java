/*
 * Defers delivering one WithdrawalInfo to a one-argument callback until invoke is called. The info
 * is captured at construction, so every call passes that same object.
 */
package app.withdrawal.compose;

import app.wallet.model.WithdrawalInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeBindingAction implements Function0 {
    public final WithdrawalInfo binding;
    public final Function1 callback;

    public InvokeBindingAction(Function1 function1, WithdrawalInfo withdrawalInfo) {
        this.callback = function1;
        this.binding = withdrawalInfo;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.binding);
        return Unit.INSTANCE;
    }
}
