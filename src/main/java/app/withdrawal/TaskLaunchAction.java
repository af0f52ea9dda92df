/*
 * A no-argument callback bound to one WithdrawalViewModel and one withdrawal id. Each call
 * launches a WithdrawalViewModel.WithdrawalEmitter for that id through
 * FlowExtensionsKt.launchWithCallbacks.
 */
package app.withdrawal;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskLaunchAction implements Function0 {
    public final WithdrawalViewModel viewModel;
    public final long withdrawalId;

    public TaskLaunchAction(WithdrawalViewModel viewModel, long withdrawalId) {
        this.viewModel = viewModel;
        this.withdrawalId = withdrawalId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long withdrawalId = this.withdrawalId;
        WithdrawalViewModel viewModel = this.viewModel;
        // A new emitter is built on each invoke with the same view model and id, so repeated calls
        // start repeated launches. Its third constructor argument is null.
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new WithdrawalViewModel.WithdrawalEmitter(viewModel, withdrawalId, null), 15);
        return Unit.INSTANCE;
    }
}
