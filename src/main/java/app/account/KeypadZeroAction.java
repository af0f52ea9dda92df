/*
 * Kind 0 launches ScreenRefreshRoutine on the BaseLobbyActivity's view model, and any other kind
 * sends the string "0" to a Function1 target. The target's type must match the kind, or the cast
 * throws ClassCastException when invoked.
 */
package app.account;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeypadZeroAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public KeypadZeroAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // Throws NullPointerException on a null view model, before the routine is created
                // or launched.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new ScreenRefreshRoutine(viewModel, null), 15);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke("0");
                return Unit.INSTANCE;
            }
        }
    }
}
