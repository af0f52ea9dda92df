package app.bonus.management;

import V.V0_2;

import app.model.Bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls WageringProgress exactly as BonusProgressContent does. Only the class differs.
 */
public final class BonusErrorContent implements Function2 {
    public final Bonus bonus;
    public final int changed;

    public BonusErrorContent(Bonus bonus, int changed) {
        this.bonus = bonus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.m_2 composer = (V.m_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is unboxed but unused. The stored flags get bit 0 before V0_2.a.
        int updateChangedFlags = V0_2.a(this.changed | 1);
        BonusManagementKt.WageringProgress(this.bonus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
