/*
 * Replays a WithdrawalScreenKt2.PaymentMethodRow call with the stored item, enabled flag and
 * confirm callback, under the Composer passed to invoke.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable PaymentMethodItem wrapper
public final class OptionalContentWrapper implements Function2 {
    public final PaymentMethodItem summary;
    public final boolean enabled;
    public final Function0 onConfirm;
    /**
     * These are the caller's flags. invoke sets the lowest bit and passes them through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;
    public OptionalContentWrapper(PaymentMethodItem summary, boolean enabled, Function0 onConfirm, int changedFlags) {
        this.summary = summary; this.enabled = enabled; this.onConfirm = onConfirm; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read. A first argument that is not a Composer throws
        // ClassCastException.
        WithdrawalScreenKt2.PaymentMethodRow(summary, enabled, onConfirm,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
