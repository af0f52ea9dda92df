/*
 * Wraps the lobby's ScreenContent in ThemeHolder.ThemeContent so its content renders in that
 * theme.
 */
package app.account

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder

@Composable
fun ScreenRoot(screen: BaseLobbyActivity) {
    ThemeHolder.ThemeContent {
        ScreenContent(screen = screen)
    }
}
