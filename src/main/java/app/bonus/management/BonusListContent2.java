/*
 * Captures everything BonusManagementKt.BonusList takes: an enabled flag, the item list, a
 * selectable flag, a modifier, a per-item click callback and a flags int. It replays that call on
 * whatever Composer it is handed. The list reference is stored as given, so each invoke renders
 * the list's contents as they are at that moment rather than a copy taken at construction.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BonusListContent2 implements Function2 {
    public final boolean enabled;
    public final List items;
    public final boolean selectable;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onItemClick;
    public final int changed;

    public BonusListContent2(boolean enabled, List items, boolean selectable, androidx.compose.ui.Modifier modifier, Function1 onItemClick, int changed) {
        this.enabled = enabled;
        this.items = items;
        this.selectable = selectable;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags gain bit 0 before updateChangedFlags, so 8 becomes 9; changedArg takes
        // no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusManagementKt.BonusList(this.enabled, this.items, this.selectable, this.modifier, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
