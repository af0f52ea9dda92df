package app.actions;

import V.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders ErrorDialog with the error and retry callback captured at construction.
 */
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
        V.m_2 composer = (V.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured flags is forced on, so flags 4 becomes 5.
        int changed = V0_2.a(this.flags | 1);
        TakeBreakUiKt.ErrorDialog(this.error, this.retry, composer, changed);
        return Unit.INSTANCE;
    }
}
