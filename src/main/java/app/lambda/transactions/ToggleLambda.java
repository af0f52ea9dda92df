/*
 * Restart callback that re-renders one DateRangeOption, passing the captured kind, enabled flag
 * and click handler, whenever Compose invokes it with a Composer.
 */
package app.lambda.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    /**
     * Passed straight through as the first DateRangeOption argument; this class never branches on
     * it.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ToggleLambda(int kind, boolean enabled, Function0 function0, int changed) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The stored mask with 1 ORed in, through updateChangedFlags, is what DateRangeOption
        // receives on each restart.
        CommonDateRangePickerKt.DateRangeOption(this.kind, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
