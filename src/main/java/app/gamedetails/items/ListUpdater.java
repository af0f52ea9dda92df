/*
 * Recomposition lambda that redraws HomeScreenKt.GameRow with the captured list, selection
 * callback, index, change callback and enabled flag. The flags it passes on do not depend on the
 * changed argument.
 */
package app.gamedetails.items;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListUpdater implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final int index;
    public final Function1 onChange;
    public final boolean enabled;
    public final int flags;

    public ListUpdater(List items, Function1 onSelect, int index, Function1 onChange, boolean enabled, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.index = index;
        this.onChange = onChange;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set before ChangedFlags.updateFlags; for example, captured flags 0 become 1.
        int value = ChangedFlags.updateFlags(this.flags | 1);
        Function1 onChange = this.onChange;
        boolean enabled = this.enabled;
        HomeScreenKt.GameRow(this.items, this.onSelect, this.index, onChange, enabled, composer, value);
        return Unit.INSTANCE;
    }
}
