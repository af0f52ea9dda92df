/*
 * Bridges a one-argument callback to the view model. Each call starts a new BooleanToggleTask
 * built from the view model and the received value.
 */
package app.withdrawal;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Launches a BooleanToggleTask on the view model with the new value.
public final class BooleanToggleAction implements Function1 {
    public final WithdrawalViewModel viewModel;
    public BooleanToggleAction(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Object invoke(Object newValue) {
        // The argument must be a non-null Boolean. Anything else fails on the cast or on unboxing.
        boolean result = ((Boolean) newValue).booleanValue();
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new BooleanToggleTask(viewModel, result, null), 15);
        return Unit.INSTANCE;
    }
}
