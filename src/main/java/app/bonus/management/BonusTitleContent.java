/*
 * Captures a title string and a flags int. When invoked with a Composer, it re-runs
 * BonusManagementKt.Title with that string.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusTitleContent implements Function2 {
    public final String title;
    public final int changed;

    public BonusTitleContent(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags pass through updateChangedFlags with bit 0 set, so 2 becomes 3; the
        // incoming int is dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusManagementKt.Title(this.title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
