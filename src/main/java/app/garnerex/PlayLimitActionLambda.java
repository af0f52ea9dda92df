/*
 * Captures an action callback, a pair and change flags and, when invoked with a composer, calls
 * SyriNoComposeKt.showSwitch with them; the integer argument of invoke is cast and then discarded.
 */
package app.garnerex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayLimitActionLambda implements Function2 {
    public final Function0 onAction;
    public final Pair pair;
    public final int changedFlags;

    public PlayLimitActionLambda(Function0 onAction, Pair pair, int changedFlags) {
        this.onAction = onAction;
        this.pair = pair;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The stored flags get bit 0 set first, e.g. 8 becomes 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SyriNoComposeKt.showSwitch(this.onAction, this.pair, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
