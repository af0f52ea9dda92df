/*
 * Passes each received boolean to the toolbar's setNotificationButtonVisibility on the lobby
 * activity.
 */
package app.account

class NotificationButtonVisibilityAction(private val receiver: BaseLobbyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.binding.toolbar.setNotificationButtonVisibility(value)
    }
}
