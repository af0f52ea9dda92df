/*
 * Runs LogoutUseCase2 against dynamic-proxy doubles that log every call into one ordered list,
 * with a real session counter over Robolectric shared preferences. The first test pins the ends of
 * that order: the stream is closed first and the stored key is revoked last. It also checks that
 * the session millis end at zero. The second test checks that with no stored key nothing is
 * revoked, and that a revocation that throws does not escape invoke.
 */
package app.auth3

import android.content.Context
import app.account4.AccountRemoteSource
import app.analytics2.AnalyticsTracker
import app.analytics2.ProfileDataSource
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.StreamApi
import app.model.AnalyticsEvent
import app.preferences.UserSessionMillisStore
import app.session.Analytics
import auth.AuthKeyWithToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class LogoutUseCase2Test {

    /**
     * Shared by all fakes in call order; the first() and last() assertions rely on that order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Every StreamApi method answers with this value; null models a device with no stored key.
     */
    private var storedKey: AuthKeyWithToken? = AuthKeyWithToken("sid", "abc")
    private var revokeFails = false

    /** Test double for a collaborator: records each call by name; answers with [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val a: Array<Any?> = args ?: emptyArray()
            // Continuation arguments are dropped so suspend methods log like plain ones, and an
            // AuthKeyWithToken logs as its keyValue, giving entries such as
            // AuthApi.logoutWithKey(sid=abc).
            calls += "${T::class.java.simpleName}.${method.name}" + a.filterNot { it is kotlin.coroutines.Continuation<*> }
                .joinToString(",", "(", ")") { if (it is AuthKeyWithToken) it.keyValue else "$it" }
            // Whatever answer returns or throws is what the use case sees; the revokeFails
            // exception reaches it here.
            answer(method.name, a)
        } as T

    /**
     * The same preferences file backs UserSessionMillisStore, so the test can seed and read
     * KEY_USER_SESSION_MILLIS directly.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secured", Context.MODE_PRIVATE)

    /**
     * Builds a new use case on each call and blocks until invoke finishes, so each logout sees the
     * current storedKey and revokeFails.
     */
    private fun logout() = runBlocking {
        LogoutUseCase2(
            authStatusNotifier = fake<EventSink>(),
            authRepository = fake<AuthApi> { name, _ ->
                if (name == "logoutWithKey" && revokeFails) throw IllegalStateException("offline") else null
            },
            authKeyWithTokenRepository = fake<StreamApi> { _, _ -> storedKey },
            userRepository = fake<MainApi>(),
            contentRepository = fake<LocaleApi>(),
            zendeskHelper = fake<AccountRemoteSource>(),
            analyticsManager = fake<AnalyticsTracker>(),
            velveTecAttemptDataRepository = fake<ProfileDataSource>(),
            userSessionCounter = Analytics(UserSessionMillisStore(prefs)),
        ).invoke()
    }

    @Test
    fun `logout clears local state first and revokes the stored key last`() {
        // A nonzero seed, so reading zero afterwards shows the logout reset the counter.
        prefs.edit().putLong("KEY_USER_SESSION_MILLIS", 5_000L).commit()
        logout()
        assertEquals("StreamApi.closeStream()", calls.first())
        assertEquals("AuthApi.logoutWithKey(sid=abc)", calls.last())
        // containsAll leaves the order of these middle steps free; only the first and last entries
        // are fixed.
        assertEquals(true, calls.containsAll(listOf(
            "EventSink.reset()", "AnalyticsTracker.trackEvent(${AnalyticsEvent.LogoutRequested})",
            "AnalyticsTracker.setUserId(null)", "LocaleApi.fetchLocaleConfig()",
        )))
        assertEquals(0L, prefs.getLong("KEY_USER_SESSION_MILLIS", -1L))
    }

    @Test
    fun `without a stored key nothing is revoked, and a failed revocation is only logged`() {
        storedKey = null
        logout()
        assertFalse(calls.any { it.startsWith("AuthApi.logoutWithKey") })

        // Empties the log so last() below sees only the second logout's calls.
        calls.clear()
        storedKey = AuthKeyWithToken("sid", "abc")
        revokeFails = true
        logout() // does not throw
        // The revocation was still attempted, and still as the final step, before its failure was
        // absorbed.
        assertEquals("AuthApi.logoutWithKey(sid=abc)", calls.last())
    }
}
