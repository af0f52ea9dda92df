/*
 * Sends a toolbar logo click to its listener, or wraps a MenuItem in a MenuButton action and hands
 * it to target used as a callback.
 */
package app.confetti

import android.view.View
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.mainmenu.main.MainMenuAction
import com.pelvevan.app.screens.mainmenu.main.MainMenuAction.MenuButton
import app.settings.model.MenuItem

class ToolbarSheetAction(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                defaultFlags?.onLogoClick()
            }
            else -> {
                val item = value as MenuItem
                // The function-type cast checks only that target is a one-argument function, so a
                // target expecting another argument type fails at the call.
                val button = MenuButton(item)
                (target as (MainMenuAction) -> Unit).invoke(button)
            }
        }
    }
}
