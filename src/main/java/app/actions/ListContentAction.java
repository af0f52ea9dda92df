/*
 * Re-invokes TakeBreakUiKt.TakeBreakContent with every captured input (the item list, click
 * callback, enabled flag, selected BreakPeriod and Throwable), acting as a Compose restart
 * function. The captured values pass through unchanged in constructor order; only the changed mask
 * is recomputed.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import app.settings.model.BreakPeriod;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentAction implements Function2 {

    public final List items;
    public final Function1 onClick;
    public final boolean enabled;
    public final BreakPeriod state;
    public final Throwable error;
    public final int flags;

    public ListContentAction(List items, Function1 onClick, boolean enabled, BreakPeriod state, Throwable error, int flags) {
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.state = state;
        this.error = error;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags, so flags 0 becomes 1 before updateChangedFlags,
        // regardless of changedArg.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TakeBreakUiKt.TakeBreakContent(this.items, this.onClick, this.enabled, this.state, this.error, composer, changed);
        return Unit.INSTANCE;
    }
}
