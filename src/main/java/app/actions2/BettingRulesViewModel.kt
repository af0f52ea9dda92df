/*
 * Holds the state of a help and rules menu screen and turns user actions into one-shot navigation
 * events. Languages, the selected language and the menu live in a StateFlow, while web view,
 * contact and reload requests go out through a SharedFlow for the view to collect. Init seeds the
 * selected language and clears the menu on every auth status emission, and dispatch runs each
 * action in viewModelScope.
 */
package app.actions2

import androidx.lifecycle.viewModelScope
import app.auth3.AuthStatusHolder2
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.domain.MainApi
import app.events2.EventSink
import app.itemlist.ItemList
import app.webview.WebViewDefaults
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import content.usecase.BookmarkUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BettingRulesViewModel(
    private val userRepository: MainApi,
    observeAuthStatusUseCase: AuthStatusHolder2,
    private val kambiNotifier: EventSink,
    private val internalWebViewDataProvider: WebViewDefaults,
    getBettingRulesUrlUseCase: BookmarkUseCase,
) : BaseViewModel() {

    /**
     * Changed only through update, which retries its lambda until the swap succeeds, so writes
     * from init and loadRules don't overwrite each other.
     */
    private val _state = MutableStateFlow(CustomMenuState())
    val stateFlow = _state.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while none
     * are collecting is lost.
     */
    private val _event = MutableSharedFlow<WebEvent>()
    val eventFlow = _event.asSharedFlow()

    init {
        viewModelScope.launch {
            _state.update {
                // The value from getAccessToken is matched against each language code, and the
                // fallback Language("", "") is chosen when none matches.
                val languageCode = userRepository.getAccessToken()
                val languages = emptyList<Language>()
                it.copy(
                    languages = languages,
                    selectedLanguage = languages.find { language ->
                        language.code == languageCode
                    } ?: Language("", "")
                )
            }
        }

        // Either auth state leaves the menu empty (the body of UpdateItemsLambda).
        collectWithCallbacks(observeAuthStatusUseCase.authStatusProvider.state) {
            _state.update { state -> state.copy(menu = emptyList()) }
        }
    }

    /**
     * The fetch runs before the selection changes, so if it throws, the selected language stays
     * unchanged and no ReloadFragment event is sent.
     */
    suspend fun loadRules(language: Language) {
        userRepository.fetchByReference(language.code)
        _state.update {
            it.copy(selectedLanguage = language)
        }

        _event.emit(WebEvent.ReloadFragment)
    }

    private suspend fun handleSelection(item: ItemList.ItemListEntry) {
        val selectedCode = _state.value.selectedLanguage.code
        // Selecting a menu item is unsupported here and always fails.
        throw NullPointerException()
    }

    /**
     * Each action gets its own coroutine, which is cancelled together with viewModelScope when the
     * ViewModel is cleared.
     */
    fun dispatch(action: HelpEvent) {
        viewModelScope.launch {
            when (action) {
                HelpEvent.ContactUsClicked -> _event.emit(WebEvent.OpenContactUsView)
                HelpEvent.SecurityClicked -> openWebView(internalWebViewDataProvider.blankSubtitleData)
                HelpEvent.DoYouHaveQuestionClicked -> openWebView(internalWebViewDataProvider.blankTitleData)
                is HelpEvent.OnLanguageSelected -> loadRules(action.language)
                is HelpEvent.OnMenuItemOptionClicked -> handleSelection(action.item)
            }
        }
    }

    private suspend fun openWebView(webViewData: InternalWebViewData) {
        _event.emit(WebEvent.OpenInternalWebView(webViewData))
    }

}
