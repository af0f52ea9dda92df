/*
 * A suspending callback that passes each received toggle value straight to the view model's
 * toggleState through j.
 */
package app.ui.callbacks

import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel

class CommunicationsToggleCollector(
    owner: CommunicationsViewModel
) {
    val owner: CommunicationsViewModel = owner

    suspend fun collect(enabled: Boolean) {
        owner.toggleState.j(enabled)
    }
}
