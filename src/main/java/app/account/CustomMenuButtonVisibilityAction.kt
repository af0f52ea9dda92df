/*
 * Passes each received boolean to the toolbar's setCustomMenuButtonVisibility on the lobby
 * activity.
 */
package app.account

class CustomMenuButtonVisibilityAction(private val receiver: BaseLobbyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.binding.toolbar.setCustomMenuButtonVisibility(value)
    }
}
