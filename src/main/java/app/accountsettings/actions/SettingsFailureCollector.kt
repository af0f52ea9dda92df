package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel

/**
 * Pushes collected errors to the view model's data error event.
 */
class SettingsFailureCollector(private val owner: AccountSettingsViewModel) : suspend (Throwable) -> Unit {

    /**
     * Failures here are posted as data errors, kept apart from generalErrorEvent.
     */
    override suspend fun invoke(throwable: Throwable) {
        owner.dataErrorEvent.postValue(throwable)
    }
}
