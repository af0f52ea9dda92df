/*
 * Supplies Koin parameters for the deposit-in-progress screen, built from the data in the
 * fragment's navigation arguments.
 */
package app.deposit.navigation;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class DepositInProgressStateProvider implements Function0<ParametersHolder> {

    public final DepositInProgressFragment fragment;

    public DepositInProgressStateProvider(DepositInProgressFragment depositInProgressFragment) {
        this.fragment = depositInProgressFragment;
    }

    @Override
    public final ParametersHolder invoke() {
        // Arguments are read on every invoke, not when the provider is created, and the data
        // becomes the only entry in the holder.
        return ParametersHolderKt.parametersOf(this.fragment.getArgs().getData());
    }
}
