/*
 * Recomposition lambda that redraws HomeScreenKt.CategorySection for the captured section, change
 * callback and enabled flag.
 */
package app.gamedetails.items;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.home.state.HomeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateChangeInvoker implements Function2 {
    public final HomeSection.CategoryWithGamesSection holder;
    public final Function1 onChange;
    public final boolean enabled;
    public final int flags;

    public StateChangeInvoker(HomeSection.CategoryWithGamesSection holder, Function1 onChange, boolean enabled, int flags) {
        this.holder = holder;
        this.onChange = onChange;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The Integer cast that follows only checks the type; a non-Integer argument throws
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The captured flags get bit 0 set and go through ChangedFlags.updateFlags; for example, 2
        // becomes 3.
        int value = ChangedFlags.updateFlags(this.flags | 1);
        Function1 onChange = this.onChange;
        boolean enabled = this.enabled;
        HomeScreenKt.CategorySection(this.holder, onChange, enabled, composer, value);
        return Unit.INSTANCE;
    }
}
