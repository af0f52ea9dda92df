/*
 * Passes the captured withdrawal request to the stored one-argument callback and returns Unit, so
 * the pair can be handed on as a single no-argument action.
 */
package app.currency.ui;

import com.pelvevan.domain.models.withdrawal.WithdrawalRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawalRequestAction implements Function0 {
    public final Function1 onSubmit;
    public final WithdrawalRequest request;

    public WithdrawalRequestAction(Function1 function1, WithdrawalRequest withdrawalRequest) {
        this.onSubmit = function1;
        this.request = withdrawalRequest;
    }

    public final Object invoke() {
        this.onSubmit.invoke(this.request);
        return Unit.INSTANCE;
    }
}
