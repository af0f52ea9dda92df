/*
 * Restart callback that re-runs the AccountBalanceScreen composable for the captured view model
 * whenever Compose invokes it with a Composer, returning Unit.
 */
package app.lambda.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.AccountBalanceScreenKt;
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceOverviewLambda implements Function2 {
    public final BalanceOverviewViewModel viewModel;
    /**
     * Flags mask from the first AccountBalanceScreen call, kept so each restart can pass it again.
     */
    public final int changed;

    public BalanceOverviewLambda(BalanceOverviewViewModel balanceOverviewViewModel, int changed) {
        this.viewModel = balanceOverviewViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        BalanceOverviewViewModel viewModel = this.viewModel;
        // Passes the stored mask with 1 ORed in, through updateChangedFlags, instead of the value
        // just received.
        AccountBalanceScreenKt.AccountBalanceScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
