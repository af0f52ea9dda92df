/*
 * Writes false to a captured state, then dismisses the DepositFragment through its nav controller,
 * but only when the fragment's view model has isAutoSelectEnabled set.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import app.navigation3.NavControllerExtKt;
import app.nav.args.NavControllerProvider;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositDismissAction2 implements Function0 {
    public final DepositFragment fragment;
    public final MutableState visibleState;

    public DepositDismissAction2(DepositFragment depositFragment, MutableState mutableState) {
        this.fragment = depositFragment;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.visibleState;
        Boolean bool = Boolean.FALSE;
        // The state is cleared first in every case, so it becomes false even when the fragment
        // stays open.
        state.setValue(bool);
        DepositFragment fragment = this.fragment;
        // The flag is read from the view model at invoke time, not captured at construction.
        if (fragment.getViewModel().isAutoSelectEnabled) {
            NavControllerExtKt.dismissDialogFragment(NavControllerProvider.navControllerOf(fragment), fragment, null);
        }
        return Unit.INSTANCE;
    }
}
