/*
 * Sealed set of actions: three fixed ones, plus one carrying a menu item.
 */
package app.menu.actions

import app.settings.model.MenuItem

sealed interface Action {
    data object ChangeLanguage : Action
    data object Withdraw : Action
    data object Deposit : Action
    data class MenuButton(val button: MenuItem) : Action
}
