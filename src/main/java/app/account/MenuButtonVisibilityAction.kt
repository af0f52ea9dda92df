/*
 * Passes each received boolean to the toolbar's setMenuButtonVisibility on the lobby activity.
 */
package app.account

class MenuButtonVisibilityAction(private val receiver: BaseLobbyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.binding.toolbar.setMenuButtonVisibility(value)
    }
}
