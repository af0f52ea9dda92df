/*
 * Re-runs one of two composables, chosen by $classId. Id 0 calls DateDetails with a limit item and
 * button arguments, and any other id calls PaymentStatusSwitch with a deposit view state and a
 * Function1. Both Object fields are cast to the branch's types on each call, so a mismatch throws
 * a ClassCastException.
 */
package app.limits2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.limits.BonusPeriod;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableInvoker implements Function2 {
    public final int $changed;
    public final Object $context;
    public final Object $item;
    public final int $classId;

    /**
     * The first int is the changed flags and the second is the branch id, so callers must pass
     * them in that order.
     */
    public SwitchComposableInvoker(Object obj, int i, int i2, Object obj2) {
        this.$classId = i2;
        this.$item = obj;
        this.$context = obj2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$classId) {
            case 0:
                // Both branches build the forced flags the same way, by setting bit 0 of the
                // captured value.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(i | 1);
                LimitComposablesKt.DateDetails((BonusPeriod.LimitItem) this.$item, (ActionButtonArgs) this.$context, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ChangedFlags.updateChangedFlags(i | 1);
                // In this branch $context must hold the Function1 that PaymentStatusSwitch takes
                // as its callback.
                DepositScreenKt.PaymentStatusSwitch((DepositViewModel.ViewState) this.$item, (Function1) this.$context, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
