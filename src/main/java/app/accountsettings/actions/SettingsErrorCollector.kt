package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel

/**
 * Pushes collected errors to the view model's general error event.
 */
class SettingsErrorCollector(private val owner: AccountSettingsViewModel) : suspend (Throwable) -> Unit {
    /**
     * Each throwable is posted as a general error, not through dataErrorEvent.
     */
    override suspend fun invoke(throwable: Throwable) {
        owner.generalErrorEvent.postValue(throwable)
    }
}
