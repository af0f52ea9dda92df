/*
 * Close action for the deposit web view: each call finds the fragment's navigation controller
 * through NavControllerProvider and performs navigateUp, returning Unit.
 */
package app.deposit.webview;

import app.nav.args.NavControllerProvider;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositWebViewCloseAction implements Function0 {
    public final DepositWebViewFragment $this_DepositWebViewCloseAction;

    public DepositWebViewCloseAction(DepositWebViewFragment depositWebViewFragment) {
        this.$this_DepositWebViewCloseAction = depositWebViewFragment;
    }

    @Override
    public final Object invoke() {
        // The controller is looked up on every call rather than cached, so the fragment must be
        // attached when this runs.
        NavControllerProvider.find(this.$this_DepositWebViewCloseAction).navigateUp();
        return Unit.INSTANCE;
    }
}
