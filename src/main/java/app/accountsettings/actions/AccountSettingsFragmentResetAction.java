/*
 * Schedules an AccountSettingsNoneEventAction through the view model's launchDebounced. That
 * action posts the PersonalData destination, so invoking this leads to that navigation event, by
 * way of launchDebounced.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsFragmentResetAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentResetAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountSettingsViewModel viewModel = this.fragment.getViewModel();
        // Throws NullPointerException for a null view model before launchDebounced is reached.
        viewModel.getClass();
        viewModel.launchDebounced(new AccountSettingsNoneEventAction(viewModel));
        return Unit.INSTANCE;
    }
}
