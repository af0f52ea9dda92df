/*
 * Calls observeState on the fragment's current view model each time it is invoked.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsFragmentSyncAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentSyncAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // AccountSettingsToggleAction also ends in observeState, after clearing biometric data in
        // its disabled branch.
        this.fragment.getViewModel().observeState();
        return Unit.INSTANCE;
    }
}
