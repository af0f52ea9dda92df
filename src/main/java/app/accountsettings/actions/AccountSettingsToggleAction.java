/*
 * Enables or disables a biometric feature on the account settings view model, depending on enable.
 * When true, it launches a BiometricPromptRequest in a coroutine scope obtained from the view
 * model. When false, it clears stored biometric data and then calls observeState on the same view
 * model.
 */
package app.accountsettings.actions;

import app.account3.AppUrls;
import app.coroutines.CoroutineDispatchers;
import app.ixnelia.CoroutineBuilders;
import app.platform.CoroutineContextHolder;
import app.platform.IoDispatcherHolder;
import app.viewmodel.ViewModelCoroutineScope;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsToggleAction implements Function0 {

    /**
     * Chooses the branch: true launches the prompt request; false clears biometric data.
     */
    public final boolean enable;

    public final AccountSettingsViewModel viewModel;

    public AccountSettingsToggleAction(boolean enable, AccountSettingsViewModel viewModel) {
        this.enable = enable;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;
        if (this.enable) {
            AppUrls appUrls = AppUrls.instance;
            ViewModelCoroutineScope viewModelScope = androidx.lifecycle.i0_2.a(accountSettingsViewModel);
            CoroutineContextHolder coroutineContextHolder = CoroutineDispatchers.instance;
            // Runs the biometric request on the IO dispatcher
            CoroutineBuilders.launch(viewModelScope, null, null, null, null, IoDispatcherHolder.IO, new BiometricPromptRequest(accountSettingsViewModel), 15);
        } else {
            // execute is called before observeState, so observeState runs only after execute has
            // returned.
            accountSettingsViewModel.clearBiometricDataUseCase.execute();
            accountSettingsViewModel.observeState();
        }
        return Unit.INSTANCE;
    }
}
