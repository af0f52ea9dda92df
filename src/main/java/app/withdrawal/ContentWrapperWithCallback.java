/*
 * Replays a WithdrawalContentKt.showCancelConfirmation call with the stored info, selection
 * callback and dismiss callback, under the Composer passed to invoke.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.wallet.model.WithdrawalInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable showCancelConfirmation wrapper
public final class ContentWrapperWithCallback implements Function2 {
    public final WithdrawalInfo model;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * These are the stored flags. invoke sets their lowest bit and passes them through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;
    public ContentWrapperWithCallback(WithdrawalInfo model, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.model = model; this.onSelect = onSelect; this.onDismiss = onDismiss; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changedFlags2) {
        // The second invoke argument, named changedFlags2, is never read. Only the stored flags
        // reach showCancelConfirmation.
        Function0 _onDismiss = onDismiss;
        WithdrawalContentKt.showCancelConfirmation(model, onSelect, _onDismiss,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
