/*
 * Captures one bonus list item, its selected flag, a click callback and a flags int. On each
 * invoke it re-runs BonusManagementKt.BonusCard with them on the given Composer. The fields are
 * final, so every invoke passes the same values, and a different item or selection needs a new
 * instance.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bonus.state.BonusListItem;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusCardContent implements Function2 {
    public final BonusListItem.BonusItem item;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public BonusCardContent(BonusListItem.BonusItem item, boolean selected, Function0 onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusManagementKt.BonusCard(this.item, this.selected, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
