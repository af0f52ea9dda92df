/*
 * Composable entry point that renders the authorized main menu screen inside the app theme, using
 * the fragment's view model.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.menu.actions.AuthorizedMainMenuScreen
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment

@Composable
fun MainMenuScreenContent(fragment: MainMenuMainFragment) {
    ThemeHolder.ThemeContent {
        AuthorizedMainMenuScreen(viewModel = fragment.viewModel)
    }
}
