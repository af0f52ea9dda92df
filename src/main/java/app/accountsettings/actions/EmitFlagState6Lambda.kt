/*
 * A suspend action that passes the captured Boolean as the call field of a CheckboxState to the
 * view model's communication-preferences use case.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import preferences.CheckboxState
import app.session3.SessionSyncUseCase

/**
 * Updates the `call` communication preference.
 */
class EmitFlagState6Lambda(
    private val owner: AccountSettingsViewModel,
    private val params: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value is fixed at construction, so repeated calls always send the same call setting.
        owner.updateCommunicationPreferencesUseCase.runWithSource(CheckboxState(call = params))
    }
}
