/*
 * Captures a modifier, a click callback and a flags int. When invoked with a composer of type
 * V.m_2, it re-runs BonusManagementKt.ActionRow with them.
 */
package app.bonus.management;

import V.V0_2;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusHeaderContent implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 onClick;
    public final int changed;

    public BonusHeaderContent(int changed, androidx.compose.ui.d_2 modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.m_2 composer = (V.m_2) composerArg;
        ((Number) changedArg).intValue();
        // ActionRow takes the flags first, then the composer, modifier and callback. The stored
        // flags are ORed with 1 and passed through V0_2.a, not through
        // RecomposeScopeImplKt.updateChangedFlags.
        BonusManagementKt.ActionRow(V0_2.a(this.changed | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
