/*
 * Posts the PersonalData destination to the view model's navigationEvent.
 * AccountSettingsFragmentResetAction runs this action through launchDebounced.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsNoneEventAction implements Function0 {

    public final AccountSettingsViewModel viewModel;

    public AccountSettingsNoneEventAction(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;
        // No value is read from accountSettingsUiConfig. getClass() only dereferences it, so a
        // null config throws NullPointerException before anything is posted.
        accountSettingsViewModel.accountSettingsUiConfig.getClass();
        AccountSettingsViewModel.Destination.PersonalData personalData = AccountSettingsViewModel.Destination.PersonalData.INSTANCE;
        accountSettingsViewModel.navigationEvent.postValue(personalData);
        return Unit.INSTANCE;
    }
}
