/*
 * Logs the user out by running the logout use case on the IO dispatcher, then emits the logout
 * destination once it returns.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import app.model.AnalyticsEvent
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel.Destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutCoroutine(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        val logoutUseCase = viewModel.logoutUseCase
        withContext(Dispatchers.IO) {
            logoutUseCase()
        }
        // postValue accepts calls from any thread, so the event is delivered whichever dispatcher
        // resumes here.
        viewModel.navigationEvent.postValue(Destination.Logout)
    }
}
