/*
 * Runs one of two actions chosen by kind. With 0 it clears a MutableState and, if the deposit view
 * model has isAutoSelectEnabled, dismisses the DepositFragment; otherwise it forwards an
 * ActionEvent to an OnboardingStepListener. Both branches return Unit.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import app.navigation3.NavControllerExtKt;
import app.nav.args.NavControllerProvider;
import app.onboarding.ActionEvent;
import app.onboarding.OnboardingStepListener;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositSwitchAction implements Function0 {
    public final Object argument;
    /**
     * 0 requires target to be a DepositFragment and argument a MutableState. Any other value requires an
     * OnboardingStepListener and an ActionEvent.
     */
    public final int kind;
    public final Object target;

    /**
     * Parameter order is target, argument, kind, while the fields are assigned kind first.
     */
    public DepositSwitchAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                // The state was already set to false above, so it changes even when the fragment
                // is not dismissed.
                DepositFragment fragment = (DepositFragment) this.target;
                if (fragment.getViewModel().isAutoSelectEnabled) {
                    NavControllerExtKt.dismissDialogFragment(NavControllerProvider.navControllerOf(fragment), fragment, null);
                }
                return Unit.INSTANCE;
            default:
                ((OnboardingStepListener) this.target).onStepSelected((ActionEvent) this.argument);
                return Unit.INSTANCE;
        }
    }
}
