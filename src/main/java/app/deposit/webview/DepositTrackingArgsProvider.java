/*
 * Produces a tracking value for the deposit web view screen. It reads the fragment's navigation
 * arguments and passes the deposit source, bank id and request id to AnalyticsTracker.track, then
 * returns whatever that call returns.
 */
package app.deposit.webview;

import app.analytics.AnalyticsTracker;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment;
import com.pelvevan.domain.models.BankId;
import com.pelvevan.domain.models.deposit.DepositRequestId;

import kotlin.jvm.functions.Function0;

public final class DepositTrackingArgsProvider implements Function0 {
    /**
     * The fragment is held so its args can be read at invoke time rather than at construction.
     */
    public final DepositWebViewFragment $this_DepositTrackingArgsProvider;

    public DepositTrackingArgsProvider(DepositWebViewFragment depositWebViewFragment) {
        this.$this_DepositTrackingArgsProvider = depositWebViewFragment;
    }

    @Override
    public final Object invoke() {
        // args.getValue() is called once per element and cast to DepositWebViewFragmentArgs each
        // time. The two ids go through box_impl, which wraps them as objects so they can sit in
        // the Object array alongside depositSource.
        return AnalyticsTracker.track(new Object[]{((DepositWebViewFragmentArgs) this.$this_DepositTrackingArgsProvider.args.getValue()).depositSource, BankId.box_impl(((DepositWebViewFragmentArgs) this.$this_DepositTrackingArgsProvider.args.getValue()).bankId), DepositRequestId.box_impl(((DepositWebViewFragmentArgs) this.$this_DepositTrackingArgsProvider.args.getValue()).depositRequestId)});
    }
}
