/*
 * Recomposition lambda that redraws HomeScreenKt.CategoryTitle for one banner with the captured
 * modifier and click callback. The constructor takes flags first, and CategoryTitle receives
 * flags, banner, composer, modifier and onClick in that order.
 */
package app.gamedetails.items;

import androidx.compose.ui.Modifier;

import app.casino.games.Banner;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final Modifier modifier;
    public final Banner model;
    public final Function1 onClick;
    public final int flags;

    public ComposableRenderer(int flags, Banner banner, Modifier modifier, Function1 onClick) {
        this.modifier = modifier;
        this.model = banner;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set on the captured flags before ChangedFlags.updateFlags; for example, 4
        // becomes 5.
        int updateFlags = ChangedFlags.updateFlags(this.flags | 1);
        Banner banner = this.model;
        Function1 onClick = this.onClick;
        HomeScreenKt.CategoryTitle(updateFlags, banner, composer, this.modifier, onClick);
        return Unit.INSTANCE;
    }
}
