package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel

/**
 * Function reference forwarding errors to the view model's error handler.
 */
class ErrorReportReference(private val owner: AccountSettingsViewModel) : suspend (Throwable) -> Unit {
    /**
     * Unlike the collectors, this goes through onError rather than posting an event.
     */
    override suspend fun invoke(throwable: Throwable) {
        owner.showErrorDialog(throwable)
    }
}
