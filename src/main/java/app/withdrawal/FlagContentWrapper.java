/*
 * Replays a WithdrawalScreenKt2.InfoRow call with the stored payment method item and enabled flag,
 * under the Composer handed to invoke.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable InfoRow wrapper
public final class FlagContentWrapper implements Function2 {
    public final PaymentMethodItem summary;
    public final boolean enabled;
    public final int changedFlags;
    public FlagContentWrapper(PaymentMethodItem summary, boolean enabled, int changedFlags) {
        this.summary = summary; this.enabled = enabled; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored, and the stored flags with 1 OR'd in are forwarded
        // instead. A first argument that is not a Composer throws ClassCastException.
        WithdrawalScreenKt2.InfoRow(summary, enabled,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
