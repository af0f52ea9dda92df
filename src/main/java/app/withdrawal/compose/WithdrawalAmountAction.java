/*
 * Takes a new withdrawal amount as a boxed Long and routes it through the view model's
 * launchDebounced. The amount is wrapped in a SetWithdrawalAmountAction, which emits it to
 * refreshEvents.
 */
package app.withdrawal.compose;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawalAmountAction implements Function1 {
    public final ScoooreWithdrawalFragment fragment;

    public WithdrawalAmountAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment) {
        this.fragment = scoooreWithdrawalFragment;
    }

    @Override
    public final Object invoke(Object amount) {
        // The argument must be a non-null Long. A null fails on unboxing, and any other type fails
        // the cast.
        long longValue = ((Long) amount).longValue();
        WithdrawalViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.launchDebounced(new SetWithdrawalAmountAction(viewModel, longValue));
        return Unit.INSTANCE;
    }
}
