/*
 * Sends a CheckboxState, with email set from the captured Boolean, to the view model's
 * communication-preferences use case; its body is the same as EmitFlagState0Lambda's.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import preferences.CheckboxState
import app.session3.SessionSyncUseCase

class EmitFlagState0ResetLambda(
    private val owner: AccountSettingsViewModel,
    private val params: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateCommunicationPreferencesUseCase.runWithSource(CheckboxState(email = params))
    }
}
