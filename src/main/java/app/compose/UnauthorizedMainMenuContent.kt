/*
 * Renders the main menu entry with the view model taken from the given fragment.
 */
package app.compose

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.MainMenuEntry
import com.pelvevan.app.screens.mainmenu.main.UnauthorizedMainMenuMainFragment

@Composable
fun UnauthorizedMainMenuContent(fragment: UnauthorizedMainMenuMainFragment) {
    MainMenuEntry(fragment.viewModel)
}
