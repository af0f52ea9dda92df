/*
 * Holds one of two unrelated actions chosen by kind. With 0 it sends QrRedirectClosed to a
 * DepositViewModel; with any other value it builds Params from the mode in a
 * RegisterConfirmationFragment's navigation args.
 */
package app.coroutines.deposit;

import app.auth.navigation.RegisterConfirmationFragmentArgs;
import app.params.Params;

import com.pelvevan.app.screens.auth.multiselect.register.RegisterConfirmationFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositRegisterAction implements Function0 {
    /**
     * Decides how target is cast, so a target of the wrong type for its kind throws
     * ClassCastException at invoke.
     */
    public final int kind;
    public final Object target;

    public DepositRegisterAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DepositViewModel viewModel = (DepositViewModel) this.target;
                viewModel.onAction(DepositAction.QrRedirectClosed.instance);
                return Unit.INSTANCE;
            default:
                RegisterConfirmationFragment fragment = (RegisterConfirmationFragment) this.target;
                // This branch returns a Params object rather than Unit, so callers using this kind
                // get a value back.
                return Params.of(((RegisterConfirmationFragmentArgs) fragment.args.getValue()).mode);
        }
    }
}
