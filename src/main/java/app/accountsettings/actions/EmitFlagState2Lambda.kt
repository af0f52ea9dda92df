/*
 * A suspend action that passes the captured Boolean as the push field of a CheckboxState to the
 * view model's communication-preferences use case.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import preferences.CheckboxState
import app.session3.SessionSyncUseCase

/**
 * Updates the `push` communication preference.
 */
class EmitFlagState2Lambda(
    private val owner: AccountSettingsViewModel,
    private val params: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value is fixed at construction, so repeated calls always send the same push setting.
        owner.updateCommunicationPreferencesUseCase.runWithSource(CheckboxState(push = params))
    }
}
