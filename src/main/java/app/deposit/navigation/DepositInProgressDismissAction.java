/*
 * Dismisses the deposit-in-progress screen on invoke by asking the fragment's navigation
 * controller to navigate up.
 */
package app.deposit.navigation;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment;

import app.nav.args.NavControllerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositInProgressDismissAction implements Function0 {

    public final DepositInProgressFragment fragment;

    public DepositInProgressDismissAction(DepositInProgressFragment depositInProgressFragment) {
        this.fragment = depositInProgressFragment;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke rather than being stored, and Unit is returned whatever
        // navigateUp does.
        NavControllerProvider.navControllerFor(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
