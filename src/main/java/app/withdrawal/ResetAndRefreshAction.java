/*
 * A no-argument callback that sets a MutableState to false and then asks a WithdrawalViewModel to
 * reload.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndRefreshAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final MutableState state;

    public ResetAndRefreshAction(WithdrawalViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is cleared first, so it already reads false when reloadOnDataRefresh is
        // called.
        this.state.setValue(Boolean.FALSE);
        this.viewModel.reloadOnDataRefresh();
        return Unit.INSTANCE;
    }
}
