package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel

/**
 * Collects Boolean values and pushes them to the view model's flag state.
 */
class SettingsFlagCollector(
    private val owner: AccountSettingsViewModel
) : suspend (Boolean) -> Unit {

    /**
     * Every collected Boolean is forwarded unchanged to flagState, one update per emission.
     */
    override suspend fun invoke(value: Boolean) {
        owner.biometricEnabled.postValue(value)
    }
}
