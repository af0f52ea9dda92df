/*
 * Each invoke builds a new WithdrawalTask from the stored view model and hands it to that view
 * model's runTask. The result is always Unit.
 */
package app.withdrawal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { viewModel.runTask(WithdrawalTask(viewModel)) }
public final class ViewModelDismissAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public ViewModelDismissAction(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Object invoke() {
        viewModel.runTask(new WithdrawalTask(viewModel));
        return Unit.INSTANCE;
    }
}
