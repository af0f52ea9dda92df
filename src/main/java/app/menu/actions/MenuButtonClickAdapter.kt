package app.menu.actions

import app.settings.model.MenuItem

/**
 * Adapter that converts MenuItem clicks into Action.MenuButton callbacks.
 */
class MenuButtonClickAdapter(
    private val callback: (Action) -> Unit,
) : (MenuItem) -> Unit {
    /**
     * Wraps the tapped item in Action.MenuButton before passing it to callback.
     */
    override fun invoke(menuItem: MenuItem) {
        callback(Action.MenuButton(menuItem))
    }
}
