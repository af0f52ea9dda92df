/*
 * Captures a Bonus, an enabled flag and a flags int. When invoked with a Composer, it re-runs
 * BonusManagementKt.BonusDetails for that bonus and flag.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusToggleContent implements Function2 {
    public final Bonus bonus;
    public final boolean enabled;
    public final int changed;

    public BonusToggleContent(Bonus bonus, boolean enabled, int changed) {
        this.bonus = bonus;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is added to the stored flags before they reach updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The enabled flag is fixed at construction, so switching it means building a new
        // instance; a wrong composer type throws on the cast above.
        BonusManagementKt.BonusDetails(this.bonus, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
