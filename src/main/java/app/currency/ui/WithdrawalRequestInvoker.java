/*
 * Re-invokes WithdrawalItem with the captured request, the no-argument action and the one-argument
 * callback when called with a Composer and an Integer.
 */
package app.currency.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.domain.models.withdrawal.WithdrawalRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WithdrawalRequestInvoker implements Function2 {
    public final int changedFlags;
    public final Function1 onCancel;
    public final Function0 onConfirm;
    public final WithdrawalRequest request;

    public WithdrawalRequestInvoker(WithdrawalRequest withdrawalRequest, Function0 function0, Function1 function1, int changedFlags) {
        this.request = withdrawalRequest;
        this.onConfirm = function0;
        this.onCancel = function1;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The constructor takes request, no-argument action, one-argument callback, flags; the
        // flags gain their lowest bit through updateChangedFlags and the incoming Integer is
        // ignored after unboxing.
        WithdrawalRequestsKt.WithdrawalItem(this.request, this.onConfirm, this.onCancel, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
