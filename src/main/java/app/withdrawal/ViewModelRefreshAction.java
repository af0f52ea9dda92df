package app.withdrawal;

import app.compose.runtime.WithdrawalIdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { cancelWithdrawal(id); onCancelRequest(Long.MIN_VALUE) } — WithdrawalViewModel
public final class ViewModelRefreshAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final WithdrawalIdState balanceStore;
    public ViewModelRefreshAction(WithdrawalViewModel viewModel, WithdrawalIdState balanceStore) {
        this.viewModel = viewModel; this.balanceStore = balanceStore;
    }
    @Override
    public Object invoke() {
        // The id is read when invoked, not when constructed, so the currently stored id is
        // cancelled.
        long id = balanceStore.getWithdrawalId();
        viewModel.cancelWithdrawal(id);
        // Long.MIN_VALUE is the same value the kind-0 reset actions store.
        viewModel.onCancelRequest(Long.MIN_VALUE);
        return Unit.INSTANCE;
    }
}
