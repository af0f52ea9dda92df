/*
 * Builds GameViewModel for game 7 in demo mode, with its real use cases wrapped around proxy
 * interfaces. It checks what construction alone sets off and what onGameLoaded changes. The
 * session proxy answers detail calls with a fixed game. For each createSession call it records the
 * first five arguments, then either returns an address built from the first argument or throws the
 * failure the test has set. Because construction starts the launch, launchFailure must be set
 * before viewModel() is called. The main looper is drained right after construction so launch
 * results are posted before any assertion.
 */
package com.pelvevan.casino.ui.screens.game

import android.os.Looper
import app.account3.AccountPermissions
import app.api.EventStreamApi
import app.api.SessionApi
import app.auth3.AuthStatusHolder2
import app.authstatus.UiStateProvider
import app.casino.favorites.NonNullFlow
import app.casino.games.GameDetails
import app.casino.games.GameLaunchResponse
import app.casino.games.Provider
import app.casino.games.Volatility
import app.config.ConfigProvider
import app.currency.AppCurrencyFormatter
import app.domain.ContentApi
import app.domain.MainApi
import app.api.TransferApi
import app.home.FavoriteGameToggler
import app.home.FavoriteIdsUseCase
import app.home.GameDetailsLoader
import app.home.GamesInteractor
import app.home.LastPlayedIdsHolder
import app.location.LocationStatusProv
import app.location.permission.LocationStatusRef
import app.session3.LoadDataPolicyUseCase
import app.usecase.BalanceFetcher
import app.usecase.BalanceRepoHolder
import app.usecase.BalanceRepositoryHolder
import auth.AuthStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class GameViewModelTest {

    /**
     * Every call on the returned proxy goes to answer with the method's name and its arguments, or
     * with an empty array for a call that has none.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val game = GameDetails(
        gameId = 7L, providerGameId = "pg-7", name = "Seven", slug = "seven", categoryIds = emptyList(),
        features = emptyList(), imageUrl = null, provider = Provider(3L, "Studio", null),
        volatility = Volatility.LOW, rtp = "96", launchType = "iframe",
    )
    /**
     * One entry per createSession call, holding only its first five arguments.
     */
    private val launches = mutableListOf<List<Any?>>()
    /**
     * A real ConfigProvider passed as stopWatch, so its state shows whether the view model started
     * it.
     */
    private val stopwatch = ConfigProvider()
    /**
     * Null by default. When set, createSession throws it after the call has been recorded.
     */
    private var launchFailure: Throwable? = null

    private fun viewModel(): GameViewModel {
        val sessions = fake<SessionApi> { name, args ->
            when (name) {
                "refreshSession", "closeSession" -> game
                "createSession" -> {
                    launches += args.take(5)
                    launchFailure?.let { throw it }
                    GameLaunchResponse("https://games.example/${args[0]}", null)
                }
                else -> error("unexpected call $name")
            }
        }
        val auth = fake<UiStateProvider> { name, _ ->
            check(name == "getState") { "unexpected call $name" }
            // Each getState call gets a new authorized state.
            MutableStateFlow<AuthStatus>(AuthStatus.Authorized())
        }
        val balances = fake<ContentApi> { name, _ ->
            when (name) {
                "getContentStateFlow" -> emptyFlow<Any>()
                "getContentFlow" -> emptyFlow<Any>()
                else -> error("unexpected call $name")
            }
        }
        val favorites = fake<EventStreamApi> { name, _ ->
            check(name == "observeEvents") { "unexpected call $name" }
            NonNullFlow(flowOf(null))
        }
        // Every call returns true, so each check made on gamesConfig passes.
        val permissions = fake<AccountPermissions> { _, _ -> true }
        val currency = fake<AppCurrencyFormatter> { name, _ ->
            check(name == "getCurrencyFlow") { "unexpected call $name" }
            MutableStateFlow("USD")
        }
        return GameViewModel(
            gameId = 7L,
            demo = true,
            getGameLaunchResponseUseCase = GameDetailsLoader(sessions),
            observeAuthStatusUseCase = AuthStatusHolder2(auth),
            getUserStatusUseCase = LoadDataPolicyUseCase(fake<MainApi> { name, _ -> error("unexpected call $name") }),
            observeBalancesUseCase = BalanceFetcher(balances),
            observeGameFavoriteStateUseCase = FavoriteIdsUseCase(favorites),
            setGameFavoriteStateUseCase = FavoriteGameToggler(favorites),
            addGameToLastPlayedUseCase = LastPlayedIdsHolder(fake<TransferApi> { name, _ -> error("unexpected call $name") }),
            stopWatch = stopwatch,
            gamesConfig = permissions,
            getGameDetailsUseCase = GamesInteractor(sessions),
            getLocationCheckRequirementsUseCase = LocationStatusRef(fake<LocationStatusProv> { name, _ -> error("unexpected call $name") }),
            appCurrencyFormatter = currency,
            observeBalanceChangedTypeUseCase = BalanceRepositoryHolder(balances),
            resetBalanceChangedTypeUseCase = BalanceRepoHolder(balances),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `a signed-in player's game is launched, and the loaded page ends the loading and starts the play clock`() {
        val vm = viewModel()

        // 7 and "pg-7" come from the game, the provider's id 3 arrives as the string "3", then
        // true and the launch type "iframe".
        assertEquals(listOf<Any?>(7L, "pg-7", "3", true, "iframe"), launches.single())
        assertEquals("https://games.example/7", vm.gameLaunchResponse.value?.url)
        assertEquals(game, vm.gameDetails.value)
        // Loading is still true after the launch, until the page reports that it has loaded.
        assertEquals(true, vm.isLoading.value)

        vm.onGameLoaded()

        assertEquals(false, vm.isLoading.value)
        assertEquals(true, vm.isPlaying.value)
        // The view model started the real stopwatch when the page loaded.
        assertEquals(ConfigProvider.StopwatchState.RUNNING, stopwatch.state)
    }

    @Test
    fun `a failed launch reports the error, stops the loading and leaves no page to load`() {
        // This must be set before construction, because the launch runs while the view model is
        // being built.
        launchFailure = IllegalStateException("launch refused")

        val vm = viewModel()

        assertEquals("launch refused", vm.loadErrors.value?.message)
        assertEquals(false, vm.isLoading.value)
        assertEquals(null, vm.gameLaunchResponse.value)

        vm.onGameLoaded()

        assertEquals(false, vm.isPlaying.value)
        // Without a launch response, onGameLoaded neither marks play nor starts the clock, so the
        // stopwatch stays UNSTARTED.
        assertEquals(ConfigProvider.StopwatchState.UNSTARTED, stopwatch.state)
    }
}
