/*
 * Sets a captured state to false, then starts a refresh of the deposit view model through
 * launchWithCallbacks. DepositFlagReference, DepositErrorReference and DepositRefreshCoroutine are
 * all built around that same view model.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositErrorHandlerAction implements Function0 {
    public final DepositFragment fragment;
    public final MutableState visibleState;

    public DepositErrorHandlerAction(DepositFragment depositFragment, MutableState mutableState) {
        this.fragment = depositFragment;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.visibleState;
        DepositFragment fragment = this.fragment;
        // The flag is cleared before the launch, so it is already false even if
        // launchWithCallbacks throws.
        state.setValue(Boolean.FALSE);
        DepositViewModel viewModel = fragment.getViewModel();
        // A new set of references and a new DepositRefreshCoroutine are created on every invoke.
        FlowExtensionsKt.launchWithCallbacks(viewModel, new DepositFlagReference(viewModel), new DepositErrorReference(viewModel), null, new DepositRefreshCoroutine(viewModel, null), 12);
        return Unit.INSTANCE;
    }
}
