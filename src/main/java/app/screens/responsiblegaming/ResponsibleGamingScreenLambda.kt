/*
 * Callable wrapper that draws the responsible gaming UI inside the app theme, reading the view
 * model from the fragment when it composes.
 */
package app.screens.responsiblegaming

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingFragment

class ResponsibleGamingScreenLambda(val fragment: ResponsibleGamingFragment) {
    @Composable
    operator fun invoke() {
        ThemeHolder.ThemeContent {
            ResponsibleGamingUI(fragment.viewModel)
        }
    }
}
