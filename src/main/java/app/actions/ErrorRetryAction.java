/*
 * Re-invokes TakeBreakUiKt.ErrorDialog with a captured Throwable and retry callback as a Compose
 * restart function, casting its first argument to Composer.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorRetryAction implements Function2 {

    public final Throwable error;
    public final Function0 retry;
    public final int flags;

    public ErrorRetryAction(Throwable error, Function0 retry, int flags) {
        this.error = error;
        this.retry = retry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is derived from the stored flags with bit 0 forced on; changedArg is only
        // unboxed, so a null there throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TakeBreakUiKt.ErrorDialog(this.error, this.retry, composer, changed);
        return Unit.INSTANCE;
    }
}
