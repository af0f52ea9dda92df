/*
 * Checks the config flow that AuthSessionDeps produces once VelriMexInitializer has loaded its
 * modules into a Koin context. That context holds a proxied AuthApi and a UiStateProvider over a
 * mutable auth status. Each status leads to a session request, and the proxy records its boolean
 * argument: false returns player values, true throws. The test collects two configs, switching the
 * status to signed out after the first. It expects the first config to carry the session's values.
 * The second should carry the initializer's game id plus fixed fallbacks where the request failed.
 */
package velrimex

import app.auth.session.AuthSessionDeps
import app.authstatus.UiStateProvider
import app.domain.AuthApi
import auth.AuthStatus
import auth.ParameterHolder
import auth.PlayerPayload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class VelriMexConfigTest {

    private val sessionRequests = mutableListOf<Boolean>()
    /**
     * Starts signed in; the collect block switches it to signed out to bring about the second
     * config.
     */
    private val authStatus = MutableStateFlow<AuthStatus>(AuthStatus.Authorized())

    /**
     * Every method except submitRegistration returns null, and that method's first argument is
     * read as a Boolean marking an expired session.
     */
    private val authApi = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, args ->
        if (method.name != "submitRegistration") return@newProxyInstance null
        val expired = args[0] as Boolean
        sessionRequests += expired
        if (expired) throw IllegalStateException("session expired")
        ParameterHolder(PlayerPayload("https://api.example", null, "P1", null, null, "42", null, "2", "live", null, null))
    } as AuthApi

    private val statusProvider = object : UiStateProvider {
        override fun isEnabled() = true
        override val state: StateFlow<AuthStatus> get() = authStatus
    }

    @After
    fun tearDown() {
        stopKoin()
        VelriMexInitializer.initialized.set(false) // a later lobby's VelriMex page loads its modules into its own Koin
    }

    @Test
    fun `the config takes the session's values and falls back to the initializer's when the request fails`() {
        // Koin is started globally here and stopped in tearDown, so each test gets a fresh
        // context.
        startKoin { modules(module { single { authApi }; single<UiStateProvider> { statusProvider } }) }
        // Language lt and game id 7 come from here: the live config keeps lt, and the
        // failed-session config uses 7.
        VelriMexInitializer.initialize("lt", "7", emptyList(), emptyList())
        val configUseCase = GlobalContext.get().get<AuthSessionDeps>()

        val configs = runBlocking {
            // take(2) ends the collection after two configs, so collect returns.
            val collected = configUseCase().take(2)
            // The second status arrives once the first config has been emitted.
            val result = mutableListOf<app.model.VelriMexConfig>()
            collected.collect {
                result += it
                // On the second config the value is already Unauthorized and take(2) stops right
                // after, so this second assignment changes nothing.
                authStatus.value = AuthStatus.Unauthorized
            }
            result
        }

        // Signed in sends false and signed out sends true, in that order.
        assertEquals(listOf(false, true), sessionRequests)
        val live = configs[0]
        assertEquals("https://api.example", live.apiUrl)
        assertEquals("https://webiframe.velrimex.tv", live.clientUrl)
        assertEquals("P1", live.partnerCode)
        assertEquals("42", live.defaultGameId)
        assertEquals("2", live.timezone)
        assertEquals("live", live.pageName)
        assertEquals("lt", live.language)
        val expired = configs[1]
        // After the failed request, the api URL, timezone and page name take fixed fallback
        // values, while the game id comes from the initializer.
        assertEquals("https://game.velrimex.tv", expired.apiUrl)
        assertEquals("7", expired.defaultGameId)
        assertEquals("3", expired.timezone)
        assertEquals("", expired.pageName)
    }
}
