/*
 * When invoked, decides how to leave the deposit-success screen from the fragment's
 * navigateOnClose flag. If the flag is set, it navigates to a new ToDepositAction destination with
 * left-slide options; otherwise it hands the fragment to dismissOrPopBack. Both paths find the
 * navigation controller from the fragment, and the call always returns Unit.
 */
package app.deposit2;

import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;
import app.navigation3.NavOptionsKt;
import app.navigation3.SlideDirection;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositsuccess.DepositSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositSuccessCloseAction implements Function0 {
    public final DepositSuccessFragment fragment;

    public DepositSuccessCloseAction(DepositSuccessFragment depositSuccessFragment) {
        this.fragment = depositSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is read when the action runs, not when it is constructed.
        DepositSuccessFragment depositSuccessFragment = this.fragment;
        // Either navigates on with a slide animation or closes the screen
        if (depositSuccessFragment.navigateOnClose) {
            NavControllerProvider.find(depositSuccessFragment).navigate(new ToDepositAction(false), NavOptionsKt.navOptions(SlideDirection.LEFT, 2131362941, false, false));
        } else {
            NavControllerExtKt.dismissOrPopBack(NavControllerProvider.find(depositSuccessFragment), depositSuccessFragment);
        }
        return Unit.INSTANCE;
    }
}
