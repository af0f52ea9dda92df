/*
 * Runs one of two actions by kind. Kind 0 hides the banner of a BaseLobbyActivity's view model and
 * then launches EmitLoadingAction on it. Any other kind passes NetworkAction.TryAgain to a
 * Function1 target. The target's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.account;

import app.base.FlowExtensionsKt;
import app.state3.BannerState;

import app.screens.connection.NetworkAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideAndLaunchAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int kind;
    public final Object target;

    public HideAndLaunchAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Unit invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // The banner is hidden (NONE) before the loading routine is launched. Keep that order.
                viewModel.getBannerStatus().setValue(BannerState.NONE);
                // The lambda creates a fresh EmitLoadingAction each time the launched block runs
                // and passes the coroutine continuation through.
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, (scope, continuation) -> new EmitLoadingAction(viewModel).invoke(continuation), 15);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function = (Function1) target;
                NetworkAction.TryAgain action = NetworkAction.TryAgain.INSTANCE;
                function.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
