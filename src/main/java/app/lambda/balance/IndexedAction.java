/*
 * Zero-argument callback with two behaviours picked by kind. Kind 0 sends a ChangeCurrency action
 * for the second currency of a captured AccountBalance. Any other kind forwards a captured
 * ActionEvent to an OnboardingStepListener.
 */
package app.lambda.balance;

import app.account2.AccountBalance;
import app.onboarding.ActionEvent;
import app.onboarding.OnboardingStepListener;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedAction(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(new BalanceOverviewAction.ChangeCurrency(((AccountBalance) this.extra).getCurrencies().get(1)));
                return Unit.INSTANCE;
            default:
                ((OnboardingStepListener) this.target).onStepSelected((ActionEvent) this.extra);
                return Unit.INSTANCE;
        }
    }
}
