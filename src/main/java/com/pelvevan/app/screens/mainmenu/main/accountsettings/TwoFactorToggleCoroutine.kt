/*
 * Turns two-factor authentication on or off for account settings. Disabling calls the repository
 * and refreshes state. Enabling tries a login and then, by outcome, refreshes state, opens code
 * entry or reports the error.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel.Destination
import app.session3.LoginHandler.LoginOutcome

class TwoFactorToggleCoroutine(
    private val viewModel: AccountSettingsViewModel,
    private val enable: Boolean,
) {
    suspend fun run() {
        // This is set to true on every run. Only the two-factor-required branch later posts false.
        viewModel.biometricEnabled.postValue(true)

        if (!enable) {
            viewModel.disable2faUseCase.userRepository.disable2fa()
            viewModel.observeState()
            return
        }

        when (val outcome = viewModel.enable2faUseCase.logIn(null)) {
            LoginOutcome.SuccessOutcome -> viewModel.observeState()
            // Code entry opens with the ENABLE_2FA flow type, and this branch does not call
            // observeState, unlike the other outcomes.
            LoginOutcome.TwoFactorRequiredOutcome -> {
                viewModel.navigationEvent.value = Destination.Enter2faCode(flowType = FlowType.ENABLE_2FA)
                viewModel.biometricEnabled.postValue(false)
            }
            is LoginOutcome.OtherError -> {
                viewModel.dataErrorEvent.value = outcome.throwable
                viewModel.observeState()
            }
        }
    }
}
