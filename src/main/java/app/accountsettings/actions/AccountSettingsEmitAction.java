/*
 * Posts the JobDescription destination to the captured view model's navigationEvent on each
 * invocation. VerificationTypeSelectionAction hands an instance of this class to launchDebounced,
 * so on that path the post goes through launchDebounced.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsEmitAction implements Function0 {

    public final AccountSettingsViewModel viewModel;

    public AccountSettingsEmitAction(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.navigationEvent.postValue(AccountSettingsViewModel.Destination.JobDescription.INSTANCE);
        return Unit.INSTANCE;
    }
}
