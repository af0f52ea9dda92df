/*
 * Recomposition lambda that redraws HomeScreenKt.HomeContent with the arguments captured at
 * construction and the composer passed in. The flags it passes on come from the captured flags
 * with bit 0 set, run through ChangedFlags.updateFlags.
 */
package app.gamedetails.items;

import app.casino.games.FilterOption;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.home.state.HomeSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBinder implements Function2 {
    public final Function1 onAction;
    public final HomeSection.CategoriesSection holder;
    public final FilterOption model;
    public final List items;
    public final HomeSection.BannersSection config;
    public final int flags;

    public ActionBinder(Function1 onAction, HomeSection.CategoriesSection holder, FilterOption model, List items, HomeSection.BannersSection config, int flags) {
        this.onAction = onAction;
        this.holder = holder;
        this.model = model;
        this.items = items;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is then cast to Integer only to check its type; a non-Integer throws
        // ClassCastException, and its value is never used.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For example, captured flags 6 become 7 before updateFlags.
        int value = ChangedFlags.updateFlags(this.flags | 1);
        List items = this.items;
        HomeSection.BannersSection config = this.config;
        HomeScreenKt.HomeContent(this.onAction, this.holder, this.model, items, config, composer, value);
        return Unit.INSTANCE;
    }
}
