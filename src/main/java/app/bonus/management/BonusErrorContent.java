/*
 * Captures a Bonus and a flags int. When invoked with a Composer, it re-runs
 * BonusManagementKt.WageringProgress for that bonus, the same call BonusProgressContent makes with
 * the same kinds of field.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusErrorContent implements Function2 {
    public final Bonus bonus;
    public final int changed;

    public BonusErrorContent(Bonus bonus, int changed) {
        this.bonus = bonus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is unboxed but unused. The stored flags get bit 0 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured Bonus is handed over exactly as it was given to the constructor, ahead of
        // the composer and the computed flags.
        BonusManagementKt.WageringProgress(this.bonus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
