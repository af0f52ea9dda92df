/*
 * Hands each selected SessionEvent unchanged to the lobby activity's showUnauthInfoBar.
 */
package app.account

import app.session.SessionEvent

class ItemSelectAction(private val receiver: BaseLobbyActivity) : (SessionEvent) -> Unit {
    override fun invoke(selectedItem: SessionEvent) {
        receiver.showUnauthInfoBar(selectedItem)
    }
}
