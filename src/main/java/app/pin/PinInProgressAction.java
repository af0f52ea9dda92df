/*
 * Chooses between two actions by kind. With 0 it calls onDismiss on a PinActions; any other value
 * pops the back stack of the DepositInProgressFragment's nav controller. The value must match the
 * type its kind expects, or the cast throws.
 */
package app.pin;

import app.nav.args.NavControllerProvider;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinInProgressAction implements Function0 {
    public final Object value;
    public final int kind;

    public PinInProgressAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PinActions) this.value).onDismiss();
                return Unit.INSTANCE;
            default:
                // The boolean returned by popBackStack is ignored, and Unit is returned either
                // way.
                NavControllerProvider.navControllerOf((DepositInProgressFragment) this.value).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
