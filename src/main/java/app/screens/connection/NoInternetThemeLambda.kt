/*
 * Composable entry point that wraps the no-internet screen in ThemeHolder.ThemeContent, using the
 * view model of the given activity.
 */
package app.screens.connection

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.nointernet.NoInternetActivity

class NoInternetThemeLambda(
    val activity: NoInternetActivity,
) {
    @Composable
    operator fun invoke() {
        ThemeHolder.ThemeContent {
            NoInternetScreen(viewModel = activity.viewModel)
        }
    }
}
