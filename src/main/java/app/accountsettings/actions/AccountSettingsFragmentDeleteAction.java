/*
 * Posts the RemoteGambling destination to the navigationEvent of the fragment's view model each
 * time it is invoked.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsFragmentDeleteAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentDeleteAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: the fragment is asked for its view model at each call, the post is
        // made directly without launchDebounced, and Unit is returned.
        this.fragment.getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.RemoteGambling.INSTANCE);
        return Unit.INSTANCE;
    }
}
