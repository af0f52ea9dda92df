/*
 * Each invoke makes one call: onCancelRequest with Long.MIN_VALUE. This is the same value that the
 * kind-0 branches of DispatchOrReadAction and SplashNavigationAction store into a
 * MutableLongState.
 */
package app.withdrawal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { onCancelRequest(Long.MIN_VALUE) }
public final class ViewModelClearAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public ViewModelClearAction(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Object invoke() {
        viewModel.onCancelRequest(Long.MIN_VALUE);
        return Unit.INSTANCE;
    }
}
