/*
 * Switches to a chosen locale: ticks the tick source, stores the locale, resolves the user by its
 * ISO and updates selectedLocale inside launchWithCallbacks, then reloads translations and emits a
 * language-changed event.
 */
package app.changelanguage

import app.base.launchWithCallbacks
import com.pelvevan.domain.models.content.RemoteLocale
import kotlinx.coroutines.coroutineScope

internal suspend fun LocaleViewModel.handleLocaleSelection(locale: RemoteLocale) {
    contentProvider.tick()
    setSelectedRemoteLocaleUseCase.contentRepository.setLocale(locale)
    val iso = locale.iso
    launchWithCallbacks(
        onError = ErrorFlowCollector(this),
        action = {
            coroutineScope {
                val availableLocales =
                    getRemoteLocalesUseCase.contentRepository.fetchPreferences(false).orEmpty()
                val defaultLocale =
                    availableLocales.firstOrNull { it.default } ?: availableLocales.last()
                // An empty iso falls back to the default locale's iso for the lookup.
                val selectedIso = iso.ifEmpty { defaultLocale.iso }
                userRepository.fetchByReference(selectedIso)
                // selecting new one
                availableLocales.firstOrNull { it.iso == iso }?.let {
                    selectedLocale.value = it
                }
            }
        },
    )
    selectDefaultLocale()

    errorChannel.emit(ChangeLanguageEvent.OnLanguageChanged)
}
