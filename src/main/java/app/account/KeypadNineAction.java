/*
 * Kind 0 launches RefreshState on the BaseLobbyActivity's view model, and any other kind sends the
 * string "9" to a Function1 target. The target's type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.account;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeypadNineAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public KeypadNineAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // Throws NullPointerException on a null view model before launching.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new RefreshState(viewModel, null), 15);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke("9");
                return Unit.INSTANCE;
            }
        }
    }
}
