/*
 * Replays a FooterKt.Footer call with a stored modifier and change mask, using the Compose
 * Composer passed in as the first argument, and returns Unit.
 */
package app.buttons;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerInvoker implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;

    public SpacerInvoker(Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The mask with bit 0 set (4 becomes 5) goes through
        // RecomposeScopeImplKt.updateChangedFlags before reaching Footer.
        FooterKt.Footer(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
