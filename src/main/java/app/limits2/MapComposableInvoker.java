/*
 * Re-runs LimitSection for one LimitData with the Composer it is given. The limit's button
 * arguments, a change callback and a string-to-string map are captured at construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.limits.LimitData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapComposableInvoker implements Function2 {
    public final ActionButtonArgs $context;
    public final Function1 $content;
    public final int $changed;
    public final LimitData $state;
    /**
     * The map passed as LimitSection's fourth argument. Only the reference is stored, so changes
     * made to that map later are seen on the next invoke.
     */
    public final Map $values;

    public MapComposableInvoker(LimitData limitData, ActionButtonArgs actionButtonArgs, 
                               Function1<? super LimitChange, Unit> function1, Map<String, String> map, int changed) {
        this.$state = limitData;
        this.$context = actionButtonArgs;
        this.$content = function1;
        this.$values = map;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        LimitData limitData = this.$state;
        ActionButtonArgs actionButtonArgs = this.$context;
        Function1 function1 = this.$content;
        Map map = this.$values;
        // Bit 0 is set so that Compose treats this call as a forced re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The argument order matches the constructor's order, with the Composer inserted before
        // the flags.
        LimitComposablesKt.LimitSection(limitData, actionButtonArgs, function1, map, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
