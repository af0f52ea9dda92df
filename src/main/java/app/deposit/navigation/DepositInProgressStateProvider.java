package app.deposit.navigation;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragmentArgs;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class DepositInProgressStateProvider implements Function0 {

    public final DepositInProgressFragment fragment;

    public DepositInProgressStateProvider(DepositInProgressFragment depositInProgressFragment) {
        this.fragment = depositInProgressFragment;
    }

    @Override
    public final Object invoke() {
        return AnalyticsTracker.track(((DepositInProgressFragmentArgs) this.fragment.args.getValue()).argument);
    }
}
