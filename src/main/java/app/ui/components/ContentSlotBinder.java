/*
 * Keeps a click callback and a change mask and, each time it is invoked with a Composer, forwards
 * them to PlainIconButton while ignoring the second argument's value. The mask is given its lowest
 * bit and run through Compose's updateChangedFlags first.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the PlainIconButton composable with the captured arguments.
public final class ContentSlotBinder implements Function2 {
    public final Function0 onClick;
    public final int changed;

    /**
     * The mask comes first and the callback second, opposite to how the fields are declared.
     */
    public ContentSlotBinder(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ActionButtonsKt.PlainIconButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
