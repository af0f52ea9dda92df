/*
 * Runs one of two actions chosen by kind. Kind 0 sends the Deposit toolbar event to a Function1
 * held in target. Any other kind treats target as a ChangeAddressFragment and dismisses it through
 * dismissDialogFragment.
 */
package app.casino.ui;

import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment;
import com.pelvevan.casino.ui.screens.game.GameToolbarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DestinationAction implements Function0 {

    public final Object target;
    /**
     * Decides how target is cast in invoke; a mismatched pair throws ClassCastException when
     * invoked, not when constructed.
     */
    public final int kind;

    public DestinationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GameToolbarEvent.Deposit deposit = GameToolbarEvent.Deposit.INSTANCE;
                ((Function1) this.target).invoke(deposit);
                return Unit.INSTANCE;
            default:
                ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) this.target;
                NavControllerExtKt.dismissDialogFragment(g2.d_2.a(changeAddressFragment), changeAddressFragment, null);
                return Unit.INSTANCE;
        }
    }
}
