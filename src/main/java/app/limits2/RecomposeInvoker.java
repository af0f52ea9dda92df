/*
 * Re-runs the LimitDivider composable, which takes no arguments, so only the changed flags
 * captured at construction are needed.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
    public final int $changed;
    public RecomposeInvoker(int changed) {
        this.$changed = changed;
    }
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set to force the re-run. The second invoke argument is cast but its value is
        // unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LimitComposablesKt.LimitDivider(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
