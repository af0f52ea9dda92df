/*
 * Clears the state to null before calling observeProgress, so the view model call happens once the
 * cleared value is already set. ResetStateAction and StateClearAction use the opposite order.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { state.value=null; viewModel.observeProgress() }
public final class StateResetAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final MutableState state;
    public StateResetAction(WithdrawalViewModel viewModel, MutableState state) {
        this.viewModel = viewModel; this.state = state;
    }
    @Override
    public Object invoke() {
        state.setValue(null);
        viewModel.observeProgress();
        return Unit.INSTANCE;
    }
}
