/*
 * Forwards a captured index and MenuItem to SyriNoComposeKt.showAccountIcon, together with the
 * composer given to invoke and two flag words.
 */
package app.garnerex;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import app.settings.model.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayLimitStateLambda implements Function2 {
    public final int index;
    public final MenuItem validator;
    public final int changedFlags;
    public final int extraFlags;

    public PlayLimitStateLambda(int index, MenuItem validator, int changedFlags, int extraFlags) {
        this.index = index;
        this.validator = validator;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Only changedFlags gets bit 0 set and goes through updateChangedFlags; extraFlags is
        // passed raw, so with both stored as 0, changedFlags enters updateChangedFlags as 1 while
        // extraFlags reaches showAccountIcon as 0.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        MenuItem menuItem = this.validator;
        int i = this.extraFlags;
        SyriNoComposeKt.showAccountIcon(this.index, menuItem, (Composer) composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
