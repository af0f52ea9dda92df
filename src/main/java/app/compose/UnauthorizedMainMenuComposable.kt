/*
 * Wraps the unauthorized main menu content in the app theme for the given fragment.
 */
package app.compose

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.UnauthorizedMainMenuMainFragment
import app.ui.theme.ThemeContent

@Composable
fun UnauthorizedMainMenuComposable(fragment: UnauthorizedMainMenuMainFragment) {
    ThemeContent {
        UnauthorizedMainMenuContent(fragment)
    }
}
