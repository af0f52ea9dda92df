/*
 * Handles a change-login request from account settings. It first records an analytics event. An
 * active account then goes to the password change screen. An inactive account gets a reset email
 * and is sent to the reset screen.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import app.model.AnalyticsEvent
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel.Destination

class ChangeLoginCoroutine(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        viewModel.analyticsManager.trackEvent(AnalyticsEvent.ChangeLogin)
        val uiConfig = viewModel.accountSettingsUiConfig
        if (uiConfig.isAccountActive) {
            viewModel.navigationEvent.value = Destination.ChangePassword
        } else {
            val userLoginData = viewModel.getUserLoginDataUseCase.authRepository.getLoginData()
            // With no stored login data, the login falls back to empty, and that value is still
            // emailed and passed to the destination.
            val login = userLoginData?.login.orEmpty()
            viewModel.sendForgotPasswordEmailUseCase.authRepository.sendResetEmail(login)
            viewModel.navigationEvent.value = Destination.ResetPassword(email = login)
        }
    }
}
