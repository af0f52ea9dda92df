/*
 * Emits the captured amount into the view model's refreshEvents each time it is invoked, so one
 * instance posts the same value on every call.
 */
package app.withdrawal.compose;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetWithdrawalAmountAction implements Function0 {
    public final long amount;
    public final WithdrawalViewModel viewModel;

    public SetWithdrawalAmountAction(WithdrawalViewModel withdrawalViewModel, long amount) {
        this.viewModel = withdrawalViewModel;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        this.viewModel.refreshEvents.emit(this.amount);
        return Unit.INSTANCE;
    }
}
