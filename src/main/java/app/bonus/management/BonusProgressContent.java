/*
 * Captures a Bonus and a flags int. Given a Composer, it re-runs
 * BonusManagementKt.WageringProgress for that bonus, the same call BonusErrorContent makes.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusProgressContent implements Function2 {
    public final Bonus bonus;
    public final int changed;

    public BonusProgressContent(Bonus bonus, int changed) {
        this.bonus = bonus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. changedArg is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go in the order WageringProgress declares: the bonus, then the composer,
        // then the computed flags.
        BonusManagementKt.WageringProgress(this.bonus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
