/*
 * Serves as a Compose restart function for two screens chosen by kind: kind 0 recomposes
 * TakeBreakUI with the owner cast to ResponsibleGamingViewModel, and any other kind recomposes
 * DepositContent with it cast to RenbeViaViewModel. Both branches rebuild the changed mask from
 * the captured flags the same way.
 */
package app.actions;

import app.base.BaseViewModel;

import app.renbevia.RenbeViaViewModel;
import app.renbevia.DepositScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {

    public final BaseViewModel owner;
    public final int flags;
    public final int kind;

    /**
     * kind must match the owner's actual view model type, since each branch casts owner without a
     * check.
     */
    public RecomposeAction(BaseViewModel owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed;
        switch (kind) {
            case 0:
                // Forces bit 0 of the captured flags on before updateChangedFlags, so flags 6 becomes 7.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TakeBreakUiKt.TakeBreakUI((ResponsibleGamingViewModel) owner, composer, changed);
                return Unit.INSTANCE;
            default:
                // Same derivation as kind 0; the incoming changedArg value plays no part.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // After DepositContent returns, control falls out of the switch to the shared Unit
                // return.
                DepositScreenKt.DepositContent((RenbeViaViewModel) owner, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
