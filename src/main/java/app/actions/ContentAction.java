/*
 * Re-invokes TakeBreakUiKt.PeriodSelector with a captured item list, selected BreakPeriod and
 * content callback, acting as a Compose restart function. Each invoke rebuilds the changed mask
 * from the stored flags rather than the incoming integer, then returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import app.settings.model.BreakPeriod;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {

    public final List items;
    public final BreakPeriod state;
    public final Function1 content;
    public final int flags;

    public ContentAction(List items, BreakPeriod state, Function1 content, int flags) {
        this.items = items;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the saved flags before updateChangedFlags; changedArg is only
        // unboxed and its value is discarded.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TakeBreakUiKt.PeriodSelector(this.items, this.state, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
