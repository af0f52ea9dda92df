/*
 * Tests SportsConfigViewModel against AuthApi and MainApi fakes built as dynamic proxies, each
 * answering just one method name, and a signed-out state provider. Before each test, lobby
 * settings are written to the global TwainSportsInitializer; these act as the fallback config.
 * Each test builds the view model, triggers onScreenShown and runs the main looper. It then checks
 * the arguments sent to the fake and how the server's values were merged over the lobby's.
 */
package app.sports

import android.os.Looper
import app.authstatus.UiStateProvider
import app.config.AppConfigLoader
import app.domain.AuthApi
import app.domain.MainApi
import app.network.dto.TwainSportsTokenResponseDto
import app.network.dto.TwainSportsTokenResponseParametersDto
import auth.AuthStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import twain.TwainSportsInitializer

/** The Twain sportsbook page's config: asked for in the player's language, server values over the lobby's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class SportsConfigViewModelTest {

    /**
     * Implements interface T with a java.lang.reflect.Proxy and routes every call to answer by
     * method name; Proxy passes null for calls without arguments, which becomes an empty array
     * here.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Holds the first two arguments of each call to the auth fake; JUnit makes a new instance for
     * each test, so this list starts empty every time.
     */
    private val requests = mutableListOf<List<Any?>>()

    private fun viewModel(response: () -> TwainSportsTokenResponseParametersDto): SportsConfigViewModel {
        // Any method other than changePassword fails the check with IllegalStateException. If
        // response() throws, that exception leaves the proxy call as well.
        val authApi = fake<AuthApi> { name, args ->
            check(name == "changePassword") { "unexpected call $name" }
            requests += listOf(args[0], args[1])
            TwainSportsTokenResponseDto(null, null, null, response())
        }
        // The fake answers "de", which the test expects as the player's language.
        val mainApi = fake<MainApi> { name, _ ->
            check(name == "getAccessToken") { "unexpected call $name" }
            "de"
        }
        val signedOut = object : UiStateProvider {
            override fun isEnabled() = false
            override val state: StateFlow<AuthStatus> = MutableStateFlow(AuthStatus.Unauthorized)
        }
        // The same signed-out provider is given to both the loader and the view model. Idling
        // after onScreenShown lets the posted work finish, so configLiveData holds a value before
        // the test reads it.
        return SportsConfigViewModel(AppConfigLoader(authApi, signedOut), mainApi, signedOut).also {
            it.onScreenShown()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun lobbySettings() {
        // TwainSportsInitializer is a shared global object, so each test resets these values
        // before it runs.
        TwainSportsInitializer.clientUrl = "https://web.sports.example"
        TwainSportsInitializer.apiUrl = ""
        TwainSportsInitializer.wsUrl = "https://ws.sports.example"
        TwainSportsInitializer.partnerCode = "PC"
        TwainSportsInitializer.partnerToken = "-"
        TwainSportsInitializer.clientLanguage = "en"
        TwainSportsInitializer.clientTimezone = "3"
        TwainSportsInitializer.clientOdds = "decimal"
        TwainSportsInitializer.clientDateTimeFormat = "lt"
    }

    @Test
    fun `a signed-out player's config is asked for as a guest in the player's language`() {
        val vm = viewModel {
            TwainSportsTokenResponseParametersDto(
                apiUrl = "https://api.sports.example", wsUrl = null, clientUrl = null, partnerCode = "P7",
                partnerToken = "tok", language = "lt", timezone = null, oddsFormat = "american",
                showLogo = "true", showBalance = "false", dateTimeFormat = null,
            )
        }

        // A single request is expected, with "de" from the main fake and true, the guest request
        // that the test name describes.
        assertEquals(listOf<Any?>("de", true), requests.single())
        val config = vm.configLiveData.value!!
        assertEquals("https://api.sports.example", config.apiUrl)
        // The server sent no clientUrl, so the lobby's value is kept, while the apiUrl the server
        // sent replaces the lobby's.
        assertEquals("https://web.sports.example", config.clientUrl)
        assertEquals("tok", config.partnerToken)
        assertEquals("american", config.oddsFormat)
        assertEquals("false", config.showBalance)
        assertEquals("true", config.showLogo)
        // The player's language wins over the one the server names.
        assertEquals("de", config.language)
    }

    @Test
    fun `a failed request keeps the lobby's settings`() {
        // The throw happens inside the proxied call, yet configLiveData is still set, from the
        // lobby values alone.
        val vm = viewModel { throw IllegalStateException("no route") }

        val config = vm.configLiveData.value!!
        assertEquals("https://web.sports.example", config.clientUrl)
        assertEquals("-", config.partnerToken)
        assertEquals("decimal", config.oddsFormat)
        assertEquals("", config.showBalance)
    }
}
