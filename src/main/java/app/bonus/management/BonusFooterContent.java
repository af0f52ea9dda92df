/*
 * Holds a flags int. Given a Composer, it re-runs BonusManagementKt.ShowTermsButton with the
 * stored flags, after bit 0 is set and they pass through updateChangedFlags; the int argument is
 * ignored.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusFooterContent implements Function2 {
    public final int changed;

    public BonusFooterContent(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any argument that is not a Composer makes this cast throw ClassCastException before
        // ShowTermsButton is reached.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        BonusManagementKt.ShowTermsButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
