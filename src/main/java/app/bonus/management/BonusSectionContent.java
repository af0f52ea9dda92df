/*
 * Captures a Bonus, a click callback, a modifier and a flags int. When invoked with a composer of
 * type V.m_2, it re-runs BonusManagementKt.BonusActionButton with them in that order.
 */
package app.bonus.management;

import V.V0_2;

import app.model.Bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusSectionContent implements Function2 {
    public final Bonus bonus;
    public final Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public BonusSectionContent(Bonus bonus, Function0 onClick, androidx.compose.ui.d_2 modifier, int changed) {
        this.bonus = bonus;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.m_2 composer = (V.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The flags are ORed with 1 and then passed through V0_2.a; for example, 6 goes in as 7.
        // The int argument is ignored.
        int updateChangedFlags = V0_2.a(this.changed | 1);
        BonusManagementKt.BonusActionButton(this.bonus, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
