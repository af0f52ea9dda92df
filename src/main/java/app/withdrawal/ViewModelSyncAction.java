/*
 * Performs the same steps as ViewModelRefreshAction. The id is taken from the long state on every
 * invoke, so later changes to that state are seen.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { cancelWithdrawal(id); onCancelRequest(Long.MIN_VALUE) } — WithdrawalViewModel
public final class ViewModelSyncAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final MutableLongState balanceStore;
    public ViewModelSyncAction(WithdrawalViewModel viewModel, MutableLongState balanceStore) {
        this.viewModel = viewModel; this.balanceStore = balanceStore;
    }
    @Override
    public Object invoke() {
        long id = balanceStore.getLongValue();
        // cancelWithdrawal receives the id before onCancelRequest(Long.MIN_VALUE) runs. Reversing
        // the two calls would change which call the view model sees first.
        viewModel.cancelWithdrawal(id);
        viewModel.onCancelRequest(Long.MIN_VALUE);
        return Unit.INSTANCE;
    }
}
