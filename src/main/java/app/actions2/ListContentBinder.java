/*
 * Stores a list, a Language and an item-click callback so that LanguageSelector.LanguageDropdown
 * can be called again as a Function2. Each invoke reuses the same list reference, which means any
 * later change to that list shows up in the next call.
 */
package app.actions2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentBinder implements Function2 {
    public final List $actions;
    public final Language $state;
    public final Function1 $onItemClick;
    public final int $$changed;

    public ListContentBinder(List list, Language language, Function1 function1, int changed) {
        this.$actions = list;
        this.$state = language;
        this.$onItemClick = function1;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObj, Object changedObj) {
        // Casts assume a Composer and a Number; any other argument type throws ClassCastException.
        invoke((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lowest bit is set before the Compose runtime's updateChangedFlags runs; for example,
        // a stored 8 is passed in as 9.
        LanguageSelector.LanguageDropdown(this.$actions, this.$state, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
