/*
 * Does exactly what ViewModelDismissAction does: it creates a fresh WithdrawalTask on each invoke
 * and runs it through runTask on the same view model it was built from.
 */
package app.withdrawal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { viewModel.runTask(WithdrawalTask(viewModel)) }
public final class ViewModelNavigateAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public ViewModelNavigateAction(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Object invoke() {
        viewModel.runTask(new WithdrawalTask(viewModel));
        return Unit.INSTANCE;
    }
}
