/*
 * Calls SyriNoComposeKt.showIcon with the captured index and the composer passed to invoke, after
 * setting bit 0 on the captured change flags.
 */
package app.garnerex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayLimitIndexLambda implements Function2 {
    public final int index;
    public final int changedFlags;

    public PlayLimitIndexLambda(int index, int changedFlags) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The index goes through untouched; no range check happens here.
        SyriNoComposeKt.showIcon(this.index, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
