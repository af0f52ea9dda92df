/*
 * Stores a click callback and a change mask and, when invoked with a Composer, calls
 * BrandIconButton with them, ignoring the second argument. The mask gets its lowest bit set and
 * goes through Compose's updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the BrandIconButton composable with the captured arguments.
public final class ButtonSlotBinder implements Function2 {
    public final Function0 onClick;
    public final int changed;

    /**
     * Takes the mask first and the callback second, the reverse of the field order.
     */
    public ButtonSlotBinder(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ActionButtonsKt.BrandIconButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
