/*
 * Captures a ClearButton call so Compose can rerun it: invoke ignores the dirty value and passes
 * the stored click callback with a recomputed changed mask.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes ClearButton with the updated changed flags.
public final class SearchRetryLambda implements Function2 {
    /**
     * It is handed to ClearButton unchanged; this class never invokes it itself.
     */
    public final Function0 onRetry;
    public final int flags;

    public SearchRetryLambda(int flags, Function0 onRetry) {
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).intValue();

        // Bit 0 is ORed in before updateChangedFlags, which marks the rerun as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Delegate to ClearButton with all parameters
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.ClearButton(onRetry, composerVal, changedFlags);

        return Unit.INSTANCE;
    }
}
