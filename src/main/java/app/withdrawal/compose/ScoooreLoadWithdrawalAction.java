/*
 * Starts a withdrawal load through FlowExtensionsKt.launchWithCallbacks on the view model. The
 * call wires in the loading LiveData, an error callback, a delayed value poster and an account
 * refresh coroutine. The last two both carry the amount given at construction.
 */
package app.withdrawal.compose;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScoooreLoadWithdrawalAction implements Function0 {
    public final long amount;
    public final ScoooreWithdrawalFragment fragment;

    public ScoooreLoadWithdrawalAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, long amount) {
        this.fragment = scoooreWithdrawalFragment;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the fragment at invoke time, not at construction.
        WithdrawalViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        FlowExtensionsKt.launchWithCallbacks(viewModel, new BooleanLiveDataAdapter(viewModel.getLoading()), new ScooreErrorCallback(viewModel), new DelayedValuePoster(viewModel, this.amount), new AccountRefreshCoroutine(viewModel, this.amount), 4);
        return Unit.INSTANCE;
    }
}
