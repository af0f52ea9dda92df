/*
 * Stores the given remote locale as the main menu view model's current locale value.
 */
package app.compose

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel
import com.pelvevan.domain.models.content.RemoteLocale

suspend fun MainMenuLocaleCoroutine(locale: RemoteLocale, viewModel: MainMenuViewModel) {
    viewModel.locale.value = locale
}
