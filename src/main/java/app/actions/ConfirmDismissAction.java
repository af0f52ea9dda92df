/*
 * Wraps a Compose call to TakeBreakUiKt.ActionButtons as a two-argument function, holding the
 * confirm and dismiss callbacks plus captured flags so the composable can be re-invoked with its
 * original inputs. invoke casts its first argument to Composer and discards the integer second
 * argument's value.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDismissAction implements Function2 {

    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int flags;

    public ConfirmDismissAction(Function0 onConfirm, Function0 onDismiss, int flags) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed mask comes from the stored flags with bit 0 forced on, not from changedArg;
        // flags 4 gives 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TakeBreakUiKt.ActionButtons(this.onConfirm, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
