/*
 * Drives SearchViewModel through its query intent with the real use cases built over proxy
 * interfaces. Each proxy allows only the calls the search path should make and throws on any
 * other. The session proxy records every query and answers "star" with a duplicated game plus one
 * other. The tests can then check that a query reaches the backend, that duplicates are dropped,
 * and how results split into header, game rows and providers. Each step drains the main looper so
 * that posted work has run before anything is asserted.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.api.RangeQueryApi
import app.api.SessionApi
import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.casino.cache.CasinoRepository
import app.casino.games.FeatureType
import app.casino.games.GameDetails
import app.casino.games.Provider
import app.casino.games.Volatility
import app.domain.AuthApi
import app.home.GameDetailsUseCase
import app.home.GameOpenActionResolver
import app.home.SearchSuggestionsRefresher
import app.home.UserStatusGamesUseCase
import app.userstatus.UserStatusProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scopes.ConfigHolder
import search.items.SearchItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class SearchViewModelTest {

    /**
     * Returns a java.lang.reflect.Proxy implementing interface T. Every call goes to answer with
     * the method's name and its arguments, or with an empty array when the call has none.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val provider = Provider(7, "Studio", "Studio")

    private fun game(id: Long, name: String) = GameDetails(
        gameId = id, providerGameId = "p$id", name = name, slug = "s$id", categoryIds = emptyList(),
        features = listOf(FeatureType.Hot), imageUrl = null, provider = provider, volatility = Volatility.LOW,
        rtp = null, launchType = null
    )

    /**
     * Every query the session proxy has received, in order. It starts empty for each test because
     * each test runs on a new instance.
     */
    private val searched = mutableListOf<String>()

    private fun viewModel(): SearchViewModel {
        // Only "current" is allowed here, and it returns null, so the view model sees no current
        // user status.
        val status = fake<UserStatusProvider> { name, _ -> check(name == "current"); null }
        val games = fake<SessionApi> { name, args ->
            check(name == "openSession") { "unexpected call $name" }
            val query = args[0] as String
            searched += query
            // The same game twice, as the backend may return it, and one other.
            if (query == "star") listOf(game(1, "Starburst"), game(1, "Starburst"), game(2, "Star Joker"))
            else emptyList()
        }
        val cache = fake<CasinoRepository> { name, _ ->
            check(name == "getProviders") { "unexpected call $name" }
            listOf(provider)
        }
        // The refresher and resolver are built over proxies that call error on any method, so any
        // use of them while searching fails the test.
        return SearchViewModel(
            false,
            0L,
            ConfigHolder(0),
            UserStatusGamesUseCase(games, status),
            SearchSuggestionsRefresher(fake<RangeQueryApi> { n, _ -> error(n) }, fake<AuthApi> { n, _ -> error(n) }),
            GameDetailsUseCase(cache, status),
            GameOpenActionResolver(AccountSettingsConfig(), AuthStatusHolder(fake<UiStateProvider> { n, _ -> error(n) })),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `typing a query searches the games by it and lists each game once under the result count`() {
        val vm = viewModel()

        vm.onAction(SearchIntent.SearchQueryChanged("star"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("star", searched.last())
        val items = vm.searchResults.value!!
        // The count is two, not three, because the duplicate game 1 is counted once.
        assertEquals(2, items.filterIsInstance<SearchItem.SearchResultsHeader>().single().numberOfSearchResults)
        // Flattening the ThreeGames rows gives each game id once, in the order the server returned
        // them.
        assertEquals(listOf(1L, 2L), items.filterIsInstance<SearchItem.ThreeGames>().flatMap { it.games }.map { it.gameId })
        assertEquals(listOf(provider), items.filterIsInstance<SearchItem.SearchGameProviders>().single().providers)
    }

    @Test
    fun `a query shorter than three letters is not sent and counts no results`() {
        val vm = viewModel()

        vm.onAction(SearchIntent.SearchQueryChanged("st"))
        shadowOf(Looper.getMainLooper()).idle()

        // Two letters fall below the three-letter minimum, so the session proxy is never called
        // and searched stays empty.
        assertEquals(emptyList<String>(), searched)
        val items = vm.searchResults.value!!
        assertEquals(0, items.filterIsInstance<SearchItem.SearchResultsHeader>().single().numberOfSearchResults)
        assertEquals(emptyList<SearchItem>(), items.filterIsInstance<SearchItem.ThreeGames>())
    }
}
