/*
 * Zero-argument callback whose action depends on kind. Kind 0 sends the Deposit action to a
 * Function1 target. Any other kind finishes the activity hosting an OnboardingFragment target.
 * Both paths return Unit.
 */
package app.lambda.balance;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewAction;
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs target to be a Function1 that accepts BalanceOverviewAction values.
            case 0:
                ((Function1) this.target).invoke(BalanceOverviewAction.Deposit.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so target must then be an OnboardingFragment, or
            // the cast throws ClassCastException.
            default:
                ((OnboardingFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
