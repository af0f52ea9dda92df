/*
 * Bridges a fragment's ComposeView to the language screen, passing in the fragment's view model
 * and its language manager as the error mapper. A finished change calls the fragment's restartApp,
 * and back goes through the view's nav controller with dismissOrPopBack.
 */
package app.changelanguage

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.pelvevan.app.screens.mainmenu.main.changelanguage.ChangeLanguageFragment
import app.navigation3.dismissOrPopBack
import app.ui.theme.ThemeHolder

class ChangeLanguageHost(
    private val view: ComposeView,
    private val fragment: ChangeLanguageFragment
) {

    @Composable
    operator fun invoke() {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it does
        // not outlive the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        ThemeHolder.ThemeContent {
            ChangeLanguageScreen(
                viewModel = fragment.viewModel,
                errorMessageConverter = fragment.languageManager,
                onLanguageChanged = {
                    fragment.restartApp()
                },
                onBackClicked = {
                    view.findNavController().dismissOrPopBack(
                        fragment
                    )
                }
            )
        }
    }
}
