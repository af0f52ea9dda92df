/*
 * Takes only a flags int. Given a Composer, it re-runs BonusManagementKt.ShowRulesButton with no
 * other arguments. The incoming int is unboxed and dropped, and the stored flags go through
 * updateChangedFlags with bit 0 set, so 2 becomes 3.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusDividerContent implements Function2 {
    public final int changed;

    public BonusDividerContent(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        BonusManagementKt.ShowRulesButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
