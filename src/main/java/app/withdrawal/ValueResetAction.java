/*
 * Sets the state to null and then calls observeProgress, the same order StateResetAction uses.
 * Swapping the two lines would change when the state is cleared relative to the view model call.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { state.value=null; viewModel.observeProgress() } — clear MutableState
public final class ValueResetAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final MutableState state;
    public ValueResetAction(WithdrawalViewModel viewModel, MutableState state) {
        this.viewModel = viewModel; this.state = state;
    }
    @Override
    public Object invoke() {
        state.setValue(null);
        viewModel.observeProgress();
        return Unit.INSTANCE;
    }
}
