/*
 * Holds a click callback and a flags int; when invoked with a Composer, it re-runs
 * BonusManagementKt.BonusHeader with that callback. The int argument is unboxed but ignored, and
 * the flags passed on come from the stored value.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusButtonContent implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public BonusButtonContent(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before the Compose flag update, so stored 4 becomes 5 and stored 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusManagementKt.BonusHeader(this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
