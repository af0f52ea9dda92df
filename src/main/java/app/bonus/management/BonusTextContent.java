/*
 * Captures a label, a value and a flags int. Given a Composer, it re-runs
 * BonusManagementKt.LabeledRow with them; the constructor takes the flags first.
 */
package app.bonus.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusTextContent implements Function2 {
    public final String label;
    public final String value;
    public final int changed;

    public BonusTextContent(int changed, String label, String value) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so 0 becomes 1; the int
        // argument is unboxed but ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusManagementKt.LabeledRow(this.label, this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
