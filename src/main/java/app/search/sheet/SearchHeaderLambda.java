/*
 * Captures a ResultCountLabel call so Compose can rerun it: invoke ignores the dirty value and
 * passes the stored style and modifier with a recomputed changed mask and a trailing 0.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes ResultCountLabel with the updated changed flags.
public final class SearchHeaderLambda implements Function2 {
    public final int style;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    /**
     * flags comes before modifier here, unlike the order of the call in invoke.
     */
    public SearchHeaderLambda(int style, int flags, androidx.compose.ui.Modifier modifier) {
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).getClass();

        // Bit 0 is ORed into the saved flags before updateChangedFlags, which marks the rerun as
        // forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        // Delegate to ResultCountLabel with all parameters
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.ResultCountLabel(style, modifier, composerVal, changedFlags, 0);

        return Unit.INSTANCE;
    }
}
