/*
 * Launches ScheduleClockTick on the owner activity's view model, then clears the held state by
 * setting it to null, and returns Unit.INSTANCE.
 */
package app.account;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final BaseLobbyActivity owner;
    public final V.v0_2 state;

    public ClearStateAction(BaseLobbyActivity owner, V.v0_2 state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = owner.getViewModel();
        // A null view model throws NullPointerException here, so the state is then left unchanged.
        viewModel.getClass();
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new ScheduleClockTick(viewModel, null), 15);
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
