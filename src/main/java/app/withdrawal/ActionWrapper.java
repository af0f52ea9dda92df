/*
 * Replays a WithdrawalScreenKt2.BankLogo call with the stored onAction callback. It uses the
 * Composer given to invoke and the stored flags with the lowest bit set.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable BankLogo wrapper
public final class ActionWrapper implements Function2 {
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * The arguments come flags first, then the callback, which is the reverse of the field order.
     */
    public ActionWrapper(int changedFlags, Function0 onAction) {
        this.onAction = onAction; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        WithdrawalScreenKt2.BankLogo(onAction,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
