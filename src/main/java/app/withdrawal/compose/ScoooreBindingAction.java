/*
 * Compose restart lambda that re-runs showCancelConfirmation with the withdrawal info and the
 * change and retry callbacks captured at construction. The composer arrives as the first argument.
 * The second argument is unboxed, and the stored flags are passed on in its place.
 */
package app.withdrawal.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.wallet.model.WithdrawalInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScoooreBindingAction implements Function2 {
    public final WithdrawalInfo binding;
    public final int flags;
    public final Function1 onChange;
    public final Function0 onRetry;

    public ScoooreBindingAction(WithdrawalInfo withdrawalInfo, Function1 onChange, Function0 onRetry, int flags) {
        this.binding = withdrawalInfo;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 0 go in as 1, and 2 go in as 3.
        app.withdrawal.WithdrawalContentKt.showCancelConfirmation(this.binding, this.onChange, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
