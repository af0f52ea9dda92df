/*
 * Shows each received string as a toast on the lobby activity.
 */
package app.account

import app.ui2.showToast

class TextAction(private val receiver: BaseLobbyActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.showToast(value)
    }
}
