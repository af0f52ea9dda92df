/*
 * Keeps the query and the selected provider for the search screen, and restarts the search
 * whenever either one changes. Each search first calls cancelAll on searchScope. It then reports
 * loading through loadingFlow, rebuilds the provider list into uiState and loads results for the
 * given provider and query. A provider id passed at construction is preselected once, on the first
 * refresh that finds it. Taps and cancel become Navigation values on navigationEvents, which the
 * hosting fragment observes.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import androidx.lifecycle.MutableLiveData
import app.account2.AgeCategory
import app.account2.hasOnlyUnder21Category
import app.base.BaseViewModel
import app.casino.games.GameDetails
import app.ixnelia.launchWithLoading
import app.home.GameDetailsUseCase
import app.home.GameOpenActionResolver
import app.home.SearchSuggestionsRefresher
import app.home.UserStatusGamesUseCase
import app.livedata.SingleLiveEvent
import scopes.ConfigHolder
import app.util.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import search.items.SearchItem

class SearchViewModel(
    internal val includeHidden: Boolean,
    providerId: Long,
    private val searchScope: ConfigHolder,
    internal val searchGameDetailsUseCase: UserStatusGamesUseCase,
    internal val addGameIdToSearchSuggestionsUseCase: SearchSuggestionsRefresher,
    private val getSearchProviderListUseCase: GameDetailsUseCase,
    private val gameDetailsNavigationUseCase: GameOpenActionResolver,
) : BaseViewModel() {

    val searchResults = MutableLiveData<List<SearchItem>>()
    var uiState: List<SearchItem> = emptyList()
    val navigationEvents = SingleLiveEvent<Navigation>()

    val queryFlow = MutableStateFlow("")
    /**
     * Holds the provider being searched; both init and refreshResults treat 0 as no provider.
     */
    internal val providerIdFlow = MutableStateFlow(providerId)
    val loadingFlow = MutableLiveData(false)
    /**
     * Starts true when no provider was passed, so the preselect step in refreshResults never runs
     * in that case.
     */
    var providerApplied = providerId == 0L

    init {
        startSearch(if (providerId == 0L) (0L) else (providerId), queryFlow.value)
    }

    /**
     * The includeHidden parameter shadows the property of the same name, so each caller chooses it
     * per call.
     */
    internal suspend fun fetchDistinctGames(
        includeHidden: Boolean,
        providerId: Long
    ): List<GameDetails> {
        // Users who only have the under-21 category get results restricted to it
        val ageCategory = if (searchGameDetailsUseCase.userStatusProvider.current().hasOnlyUnder21Category()) AgeCategory.UNDER21 else null

        // Always searches with an empty query: the provider's games. distinctBy keeps the first
        // entry per gameId.
        return searchGameDetailsUseCase.gameRepository
            .openSession("", includeHidden, providerId, ageCategory)
            .distinctBy { it.gameId }
    }

    internal suspend fun refreshResults() {
        val ageCategory = if (getSearchProviderListUseCase.userStatusProvider.current().hasOnlyUnder21Category()) AgeCategory.UNDER21 else null
        val repository = getSearchProviderListUseCase.gameDetailsCache

        // When only the under-21 category applies, providers come from the age-category lookup and
        // includeHidden is not used.
        val providers = (if (ageCategory != null) {
            repository.getProvidersForAgeCategory(ageCategory)
        } else {
            repository.getProviders(includeHidden)
        }).toCollection(ArrayList())

        // Preselect the provider passed in on the first load only
        if (providerIdFlow.value != 0L && !providerApplied) {
            // If the provider is not in the list, providerApplied stays false and every later
            // refresh tries again. If it is found, "reset_provider" sets both flows and starts a
            // new search for that provider.
            providers.find { it.id == providerIdFlow.value }?.let {
                it.isSelected.value = true
                applyReset(categoryId = it.id, "reset_provider", query = queryFlow.value)
                providerApplied = true
            }
        }

        // uiState is replaced rather than merged: it holds a header and the provider list, each
        // given the current date as a string.
        uiState = listOf(
            SearchItem.SearchProvidersHeader(TimeUtils.nowDate().toString()),
            SearchItem.SearchGameProviders(TimeUtils.nowDate().toString(), providers)
        )
    }

    // What the search screen's typing and taps lead to.
    fun onAction(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.ResetSearch -> applyReset(intent.providerId, intent.which, intent.query)
            is SearchIntent.SearchQueryChanged -> {
                queryFlow.value = intent.query
                startSearch(providerIdFlow.value, intent.query)
            }
            SearchIntent.CancelButtonClicked -> navigationEvents.value = Navigation.Close
            is SearchIntent.GameClicked -> {
                val gameId = intent.gameDetails.details.gameId
                // Both OpenGameAction and EmptyAction open the game. Only LoginAction goes through
                // login, and it carries the game id that the fragment uses as the login
                // destination.
                navigationEvents.value = when (gameDetailsNavigationUseCase.resolveAction(gameId)) {
                    is GameOpenActionResolver.GameAction.LoginAction -> Navigation.Login(gameId = gameId)
                    is GameOpenActionResolver.GameAction.OpenGameAction,
                    is GameOpenActionResolver.GameAction.EmptyAction -> Navigation.OpenGame(gameId)
                }
            }
        }
    }

    fun applyReset(
        categoryId: Long,
        which: String,
        query: String
    ) {
        // The flows are updated according to the mode, but the search always runs with the
        // arguments as passed. For example, ("reset_all", 5, "abc") clears queryFlow and sets the
        // provider to 5, yet it searches provider 5 for "abc". An unknown mode changes neither
        // flow and still searches.
        when (which) {
            "reset_search" -> {
                queryFlow.value = ""
                providerIdFlow.value = 0L
            }

            "reset_provider" -> {
                queryFlow.value = query
                providerIdFlow.value = categoryId
            }

            "reset_all" -> {
                queryFlow.value = ""
                providerIdFlow.value = categoryId
            }
        }

        startSearch(categoryId, query)
    }

    fun startSearch(categoryId: Long, query: String) {
        searchScope.cancelAll()
        searchScope.launchWithLoading(
            { isLoading ->
                loadingFlow.setValue(isLoading)
            },
        ) {
            // Providers are refreshed before results are loaded, so the preselect step inside
            // refreshResults can restart the search through applyReset.
            refreshResults()
            loadSearchResults(categoryId, query)
        }
    }

    sealed interface Navigation {
        data class Login(val openLoginSelection: Boolean = false, val gameId: Long?) : Navigation
        data class OpenGame(val gameId: Long) : Navigation
        data object Close : Navigation
        /**
         * EmptyNavigation is a class rather than an object, so each instance is a separate value.
         */
        class EmptyNavigation : Navigation
    }
}
