/*
 * A suspend action that passes the captured Boolean as the massMail field of a CheckboxState to
 * the view model's communication-preferences use case.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import preferences.CheckboxState
import app.session3.SessionSyncUseCase

/**
 * Updates the `massMail` communication preference.
 */
class EmitFlagState4Lambda(
    private val owner: AccountSettingsViewModel,
    private val params: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value is fixed at construction, so repeated calls always send the same massMail
        // setting.
        owner.updateCommunicationPreferencesUseCase.runWithSource(CheckboxState(massMail = params))
    }
}
