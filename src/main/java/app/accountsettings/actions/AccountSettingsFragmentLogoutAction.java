/*
 * On each invocation, asks the fragment for its current view model and posts the ChangeMarketing
 * destination to its navigationEvent.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsFragmentLogoutAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentLogoutAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The destination is posted directly rather than through launchDebounced, unlike the Reset
        // and Refresh actions in this package.
        this.fragment.getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.ChangeMarketing.INSTANCE);
        return Unit.INSTANCE;
    }
}
