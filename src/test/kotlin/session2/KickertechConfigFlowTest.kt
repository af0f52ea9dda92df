/*
 * Checks the config that SessionState.observe emits for an embedded sportsbook page. It is built
 * from the lobby settings in NavigationState and, for a signed-in player, from
 * AuthApi.loadUserProfile. AuthApi and MainApi are reflective proxies that accept one method each
 * and fail on any other, and the auth status comes from a fixed UiStateProvider. A signed-in
 * player is expected to get the profile result's token, franchise and country. A signed-out
 * player, or a failed profile call, is expected to get the lobby's franchise and country with an
 * empty token. Two observations should make only one call.
 */
package session2

import app.account2.UserStatus
import app.authstatus.UiStateProvider
import app.domain.AuthApi
import app.domain.MainApi
import app.navigation4.NavigationState
import auth.AuthStatus
import auth.ResultHolder
import auth.ResultPayload
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Kickertech sportsbook's client config, as the page's view model observes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class KickertechConfigFlowTest {

    /**
     * Builds an implementation of interface T with java.lang.reflect.Proxy that passes each call's
     * method name and arguments to answer. The null argument array that Proxy gives for methods
     * with no arguments becomes an empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Counts loadUserProfile calls; JUnit creates a new test instance per test, so the count
     * starts at zero in each.
     */
    private var launchCalls = 0

    private fun sessionState(status: AuthStatus, launch: () -> ResultHolder): SessionState {
        val authApi = fake<AuthApi> { name, _ ->
            check(name == "loadUserProfile") { "unexpected call $name" }
            launchCalls++
            launch()
        }
        val mainApi = fake<MainApi> { name, _ ->
            check(name == "searchTransactions") { "unexpected call $name" }
            emptyFlow<UserStatus>() // no status stored: the player id stays empty
        }
        // isEnabled follows the given status, and the state flow holds that one status for the
        // whole test, so observe never sees a sign-in or sign-out.
        val provider = object : UiStateProvider {
            override fun isEnabled() = status is AuthStatus.Authorized
            override val state: StateFlow<AuthStatus> = MutableStateFlow(status)
        }
        return SessionState(authApi, provider, mainApi)
    }

    /**
     * Runs before each test and sets the lobby values, on NavigationState itself, that the
     * expected configs fall back to.
     */
    @Before
    fun lobbySettings() {
        NavigationState.clientFranchise = "FR1"
        NavigationState.clientCurrency = "EUR"
        NavigationState.clientLanguage = "lt"
        NavigationState.clientCountry = "lb"
        NavigationState.clientOdds = "eu"
        NavigationState.clientTimezone = "Europe/Vilnius"
        NavigationState.baseUrl = "https://sportsbook.example"
    }

    @Test
    fun `a signed-in player gets the sportsbook token and its franchise and country`() = runBlocking {
        val state = sessionState(AuthStatus.Authorized()) { ResultHolder(ResultPayload("FR9", "tok", "lt")) }

        val config = state.observe().first()

        assertEquals("tok", config.token)
        assertEquals("FR9", config.franchise)
        assertEquals("lt", config.country)
        // The script URL is expected to be baseUrl followed by the /js/sbwrp.js path.
        assertEquals("https://sportsbook.example/js/sbwrp.js", config.scriptUrl)
        // The currency is expected from the lobby setting, even for a signed-in player.
        assertEquals("EUR", config.currency)
    }

    @Test
    fun `observing again while still signed in keeps the player's franchise and country`() = runBlocking {
        val state = sessionState(AuthStatus.Authorized()) { ResultHolder(ResultPayload("FR9", "tok", "lt")) }
        state.observe().first()

        val config = state.observe().first()

        assertEquals("tok", config.token)
        assertEquals("FR9", config.franchise)
        assertEquals("lt", config.country)
        // The second observe reuses the first profile result instead of calling loadUserProfile
        // again.
        assertEquals(1, launchCalls)
    }

    @Test
    fun `a signed-out player gets the lobby's settings with no token, and no launch call is made`() = runBlocking {
        // The profile answer throws, so the test would fail if a signed-out observation made the
        // call.
        val state = sessionState(AuthStatus.Unauthorized) { error("not signed in") }

        val config = state.observe().first()

        assertEquals("", config.token)
        assertEquals("", config.playerId)
        assertEquals("FR1", config.franchise)
        assertEquals("lb", config.country)
        assertEquals(0, launchCalls)
    }

    @Test
    fun `a failed launch call falls back to the lobby's franchise and country`() = runBlocking {
        // A throwing profile call must not end the flow: first() still gets a config, filled with
        // the lobby values.
        val state = sessionState(AuthStatus.Authorized()) { throw IllegalStateException("no route") }

        val config = state.observe().first()

        assertEquals("", config.token)
        assertEquals("FR1", config.franchise)
        assertEquals("lb", config.country)
    }
}
