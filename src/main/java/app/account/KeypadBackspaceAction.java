/*
 * Kind 0 launches ClearErrorsCoroutine on the BaseLobbyActivity's view model, with an error
 * callback that refers to MainViewModel.showErrorDialog. Any other kind sends "backspace" to a
 * Function1 target. The target's type must match the kind.
 */
package app.account;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeypadBackspaceAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public KeypadBackspaceAction(Object ref, int kind) {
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
                viewModel.getClass();
                // ShowErrorDialogAltRef holds the view model, the MainViewModel class, the method
                // name and its JVM signature, naming showErrorDialog(Throwable). It is passed in
                // the third argument slot.
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, new ShowErrorDialogAltRef(2, viewModel, MainViewModel.class, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4), null, new ClearErrorsCoroutine(viewModel, null), 13);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke("backspace");
                return Unit.INSTANCE;
            }
        }
    }
}
