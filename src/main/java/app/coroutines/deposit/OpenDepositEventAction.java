/*
 * Sends DepositAction.PaymentInfoClosed to the captured deposit view model's onAction each time it
 * is invoked, then returns Unit. The same singleton instance is passed on every call.
 */
package app.coroutines.deposit;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDepositEventAction implements Function0 {
    public final DepositViewModel viewModel;

    public OpenDepositEventAction(DepositViewModel depositViewModel) {
        this.viewModel = depositViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onAction(DepositAction.PaymentInfoClosed.INSTANCE);
        return Unit.INSTANCE;
    }
}
