/*
 * Holds the language-screen state: at construction it loads locale preferences, flags the current
 * one, publishes the list and selection and stores the selection. Failures and language-changed
 * events share one event flow.
 */
package app.changelanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.domain.MainApi
import app.domain.MapApi
import app.timing.TickSource
import com.pelvevan.domain.models.content.RemoteLocale
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LocaleViewModel(
    val getRemoteLocalesUseCase: SettingsUseCase,
    val setSelectedRemoteLocaleUseCase: SubscriptionUseCase,
    val translationRepository: MapApi,
    val userRepository: MainApi,
    val contentProvider: TickSource,
) : BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val locales = MutableLiveData<List<RemoteLocale>>()
    val selectedLocale = MutableLiveData<RemoteLocale>()
    /**
     * No replay or buffer by default, so events emitted while nothing collects are dropped.
     */
    val errorChannel = MutableSharedFlow<ChangeLanguageEvent>()
    val events: SharedFlow<ChangeLanguageEvent> = errorChannel.asSharedFlow()

    init {
        startObservers()
    }

    internal suspend fun selectDefaultLocale() {
        val remoteLocales = getRemoteLocalesUseCase.contentRepository.fetchPreferences(false).orEmpty()
        // A locale flagged default wins; otherwise the last entry is used, and an empty list makes
        // last() throw.
        val default = remoteLocales.run { firstOrNull { it.default } ?: last() }
        // Falls back to the default with only its flag set, so the ISO passed on is the default's.
        val selected = remoteLocales.run { firstOrNull { it.isSelected } ?: default.copy(isSelected = true) }
        translationRepository.loadTranslations(selected.iso)
    }

    /** The confirmed choice of the language list: switches to it (see handleLocaleSelection). */
    fun onLanguageChange(locale: RemoteLocale) {
        // Runs in viewModelScope, so the switch is cancelled when the view model is cleared.
        viewModelScope.launch { handleLocaleSelection(locale) }
    }

    fun startObservers() {
        launchWithCallbacks(
            { isLoading.value = it },
            { errorChannel.emit(ChangeLanguageEvent.ShowErrorView(it)) },
            action = {
                val currentLocale = getRemoteLocalesUseCase.contentRepository.fetchPreferences(false).orEmpty().run {
                    // The first fetch without refresh gives the current choice; first { } throws
                    // if no entry is flagged default.
                    firstOrNull { it.isSelected } ?: first { it.default }
                }
                val remoteLocales = getRemoteLocalesUseCase.contentRepository.fetchPreferences(true).orEmpty()
                    .map { it.copy(isSelected = it.iso == currentLocale.iso) }
                this@LocaleViewModel.locales.postValue(remoteLocales)
                // selecting default language
                selectedLocale.value = remoteLocales.firstOrNull { remoteLocale -> remoteLocale.isSelected }
                    ?: remoteLocales.last()
                // setting data
                selectedLocale.value?.let { setSelectedRemoteLocaleUseCase.contentRepository.setLocale(it) }
            },
        )
    }

}
