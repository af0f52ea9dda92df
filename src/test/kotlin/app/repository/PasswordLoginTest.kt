/*
 * Exercises LoginUseCase3 with the real auth and user repositories, their preference stores and
 * Retrofit routed to an in-process handler that answers three backend paths with fixed JSON and
 * rejects any other. Each request path is recorded, as is every grant_access body, and the event
 * sink, analytics tracker and unauthorized notifier append strings to one list. Each test can then
 * check which calls happened, in what order, and what the stores hold afterwards.
 */
package app.repository

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.model.AnalyticsEvent
import app.preferences.PlayerIdStore
import app.preferences.RefreshTokenStore
import app.preferences.UserStatusStore
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import app.testing.testUserRepository
import app.usecase.LoginUseCase3
import auth.AuthDestination
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.testDispatchers
import app.testing.appGson
import app.testing.inProcessRetrofit
import app.testing.bodyText
import app.testing.testAuthRepository

/**
 * The password log-in (LoginUseCase3) through the real session and account repositories, their
 * stores on the device preferences, and Retrofit against a backend answered in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PasswordLoginTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Plain and secured preferences are separate files; the user status store uses the secured
     * one, the player id and refresh token stores the plain one.
     */
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = appGson()
    private val dispatchers = testDispatchers()

    private val requests = mutableListOf<String>()
    private val grants = mutableListOf<String>()
    /**
     * Reply to the session-extending call, carrying the next refresh token r-2.
     */
    private val grantAnswer = """{"PlayerId":42,"Balance":"0","refresh_token":"r-2"}"""
    /**
     * A var so one test can swap in a reply with authentication_required set before logging in.
     */
    private var loginAnswer = """{"PlayerId":42,"Balance":"0","refresh_token":"r-1"}"""
    private val statusAnswer = """{"token":"t","id":42,"name":"Ann Lee","login":"ann","balance":"10.00",
        "currency":"USD","email":"ann@example.com","validator_status":0,"tnc_required":false,
        "authentication_enabled":false,"last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,
        "barcode":"b","deposit_threshold_amount":0.0,"can_play":1,"country_id":1}"""

    private val retrofit = inProcessRetrofit(gson) { request ->
        val path = request.url.encodedPath
        requests += path
        val body = when (path) {
            "/restapi/v1/user/login" -> loginAnswer
            "/restapi/v2/user/status" -> statusAnswer
            "/restapi/v1/user/login/grant_access" -> request.bodyText().also { grants += it }.let { grantAnswer }
            else -> error("unexpected $path")
        }
        body
    }

    private val playerIdStore = PlayerIdStore(dispatchers, prefs)
    private val refreshTokenStore = RefreshTokenStore(prefs, gson)
    private val userStatusStore = UserStatusStore(secured, gson)
    private val authRepository =
        testAuthRepository(retrofit, prefs, secured, gson, dispatchers, userStatusStore, refreshTokenStore, playerIdStore)
    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers, userStatusStore)

    /**
     * Records, in call order, the sink's clear and reset calls, the analytics user id and the
     * session event sent.
     */
    private val events = mutableListOf<String>()
    private val login = LoginUseCase3(
        authRepository,
        userRepository,
        object : EventSink {
            override fun send(destination: AuthDestination) {}
            override fun clear() { events += "clear" }
            override fun reset() { events += "reset" }
        },
        object : AnalyticsTracker {
            override fun trackEvent(event: AnalyticsEvent) {}
            override fun setUserId(userId: Long?) { events += "userId=$userId" }
            override fun setScreenName(screenName: String?) {}
        },
        object : UnauthorizedNotifier {
            override fun send(sessionEventType: SessionEvent) { events += "session=$sessionEventType" }
        },
    )

    @Test
    fun `a password log-in keeps the session and signs in the status's user`() = runBlocking {
        val result = login.login(LoginData("ann", "secret"), rememberMe = false)

        assertEquals(LoginUseCase3.LoginResult.Success, result)
        assertEquals(listOf("/restapi/v1/user/login", "/restapi/v2/user/status"), requests)
        // Expected order: the analytics user id 42 is set first, then the sink is cleared, then
        // session event NONE is sent.
        assertEquals(listOf("userId=42", "clear", "session=NONE"), events)
        assertEquals(42L, playerIdStore.get())
        assertEquals("r-1", refreshTokenStore.get()?.refreshToken)
        assertEquals(LoginData("ann", "secret"), authRepository.getLoginData())
        assertEquals("42", userRepository.getUserId())
    }

    @Test
    fun `a log-in that needs a second factor stores nothing and asks for it`() = runBlocking {
        loginAnswer = """{"PlayerId":42,"Balance":"0","authentication_required":true}"""

        val result = login.login(LoginData("ann", "secret"), rememberMe = false)

        assertEquals(LoginUseCase3.LoginResult.TwoFactorAuthenticationNeededError, result)
        // Only the login request is made: no status request follows when a second factor is
        // required.
        assertEquals(listOf("/restapi/v1/user/login"), requests)
        assertEquals(listOf("reset"), events)
        assertEquals(null, authRepository.getLoginData())
    }

    @Test
    fun `the refresh token a log-in keeps opens the next session and is replaced by the new one`() = runBlocking {
        login.login(LoginData("ann", "secret"), rememberMe = false)

        // extendSession is expected to post the kept r-1 as the grant body and store r-2 from the
        // reply.
        authRepository.extendSession(0L)

        assertEquals(listOf("""{"refresh_token":"r-1"}"""), grants)
        assertEquals("r-2", refreshTokenStore.get()?.refreshToken)
    }
}
