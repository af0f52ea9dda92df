/*
 * A no-argument callback that starts a ClearEventLambda job for a WithdrawalViewModel through
 * FlowExtensionsKt.launchWithCallbacks, then returns Unit.
 */
package app.withdrawal;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final WithdrawalViewModel viewModel;

    public LaunchAction(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WithdrawalViewModel viewModel = this.viewModel;
        // The three callback slots are null, and the same view model serves as both the launch
        // receiver and the lambda's target.
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new ClearEventLambda(viewModel), 15);
        return Unit.INSTANCE;
    }
}
