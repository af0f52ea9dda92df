/*
 * Recomposition lambda that redraws HomeScreenKt.GameGrid with the captured list, index, two
 * callbacks and two booleans. It holds the ArrayList instance given at construction, so changes
 * made to that list elsewhere show on the next redraw.
 */
package app.gamedetails.items;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagsUpdater implements Function2 {
    public final ArrayList items;
    public final int index;
    public final Function1 onClick;
    public final Function1 onChange;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;

    public FlagsUpdater(ArrayList items, int index, Function1 onClick, Function1 onChange, boolean enabled, boolean visible, int flags) {
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.onChange = onChange;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The Integer argument is only type-checked and has no effect on the flags.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The captured flags get bit 0 set and then go through ChangedFlags.updateFlags; for
        // example, 2 becomes 3.
        int value = ChangedFlags.updateFlags(this.flags | 1);
        ArrayList items = this.items;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        HomeScreenKt.GameGrid(items, this.index, this.onClick, this.onChange, enabled, visible, composer, value);
        return Unit.INSTANCE;
    }
}
