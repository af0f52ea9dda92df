/*
 * Calls observeProgress on the view model and only afterwards clears the state to null.
 * StateResetAction and ValueResetAction do the same two steps in reverse order.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { viewModel.observeProgress(); state.value=null } — viewModel-first ordering
public final class ResetStateAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final MutableState state;
    public ResetStateAction(WithdrawalViewModel viewModel, MutableState state) {
        this.viewModel = viewModel; this.state = state;
    }
    @Override
    public Object invoke() {
        viewModel.observeProgress();
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
