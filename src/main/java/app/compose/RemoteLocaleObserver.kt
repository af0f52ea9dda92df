/*
 * Exposes a suspend callback that stores each received remote locale as the view model's selected
 * locale.
 */
package app.compose

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2
import com.pelvevan.domain.models.content.RemoteLocale

class RemoteLocaleObserver(private val viewModel: MainMenuViewModel2) {

    val onLocale: suspend (RemoteLocale) -> Unit = { locale ->
        viewModel.selectedLocale.setValue(locale)
    }
}
