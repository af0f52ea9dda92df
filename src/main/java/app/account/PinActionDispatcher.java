package app.account;

import app.base.FlowExtensionsKt;
import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.mainmenu.main.MainMenuAction;
import com.pelvevan.app.screens.pin.PinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Kind 0 asks for the PIN (the update-PIN banner's action). Kind 1 sends Login to a Function1 target. Other kinds dismiss the
 * PinFragment through its nav controller.
 */
public final class PinActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public PinActionDispatcher(Object ref, int kind) {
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
                // Throws NullPointerException if the view model is null, before the PIN entry
                // routine is launched.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, (scope, continuation) -> EmitEventCoroutineKt.emitEventCoroutine(viewModel, continuation), 15);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function = (Function1) target;
                MainMenuAction.Login action = MainMenuAction.Login.INSTANCE;
                function.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                PinFragment fragment = (PinFragment) target;
                NavControllerExtKt.dismissDialogFragment(NavControllerProvider.get(fragment), fragment, null);
                return Unit.INSTANCE;
            }
        }
    }
}
