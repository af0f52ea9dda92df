/*
 * Re-runs the ActionButtons composable with the Composer it is given, using two callbacks and
 * their enabled flags captured at construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualCallbackInvoker implements Function2 {
    public final int $changed;
    public final boolean $primaryEnabled;
    public final Function0 $onSecondary;
    public final Function0 $onPrimary;
    public final boolean $secondaryEnabled;

    /**
     * Parameters alternate Function0, boolean, Function0, boolean, and they reach ActionButtons in
     * that same order.
     */
    public DualCallbackInvoker(Function0<Unit> onPrimary, boolean primaryEnabled, Function0<Unit> onSecondary, boolean secondaryEnabled, int changed) {
        this.$onPrimary = onPrimary;
        this.$primaryEnabled = primaryEnabled;
        this.$onSecondary = onSecondary;
        this.$secondaryEnabled = secondaryEnabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, under Compose's
        // changed-flag scheme.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LimitComposablesKt.ActionButtons(this.$onPrimary, this.$primaryEnabled, this.$onSecondary, this.$secondaryEnabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
