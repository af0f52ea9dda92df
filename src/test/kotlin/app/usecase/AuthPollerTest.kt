/*
 * Drives AuthPoller through three outcomes, a success, an expiry and another 422 error. AuthApi
 * and MainApi are reflective proxies, and the event sink, analytics tracker and unauthorized
 * notifier are small fakes. All of them write into one calls list. Each test can then assert the
 * exact order of the poller's steps, or only its last ones.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.model.AnalyticsEvent
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import auth.AuthDestination
import com.pelvevan.domain.models.AppError
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AuthPollerTest {

    /**
     * Shared log of every fake. JUnit makes a new instance for each test, so entries never carry
     * over between tests.
     */
    private val calls = mutableListOf<String>()

    /**
     * An API whose suspending calls are recorded by name and answered by [answer]; an answer that
     * throws fails the call the way a failed request does.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val continuation = args.last() as Continuation<Any?>
            // Logs the method name followed by its arguments without the continuation, printed as
            // a list. For example, waitForDelay called with 1500 is logged as
            // "waitForDelay[1500]".
            calls += "${method.name}${args.dropLast(1)}"
            // runCatching turns a throwing answer into a failed Result, so the exception surfaces
            // at the poller's call site. The continuation is resumed through its interceptor and
            // the proxy returns COROUTINE_SUSPENDED, so the call completes like a real suspension.
            continuation.intercepted().resumeWith(runCatching { answer(method.name) })
            COROUTINE_SUSPENDED
        } as T

    private val sink = object : EventSink {
        override fun send(destination: AuthDestination) { calls += "send" }
        override fun clear() { calls += "clear" }
        override fun reset() { calls += "reset" }
    }
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun setUserId(userId: Long?) { calls += "userId=$userId" }
        override fun setScreenName(screenName: String?) {}
    }
    private val notifier = object : UnauthorizedNotifier {
        override fun send(sessionEventType: SessionEvent) { calls += "session=$sessionEventType" }
    }

    /**
     * verifyAccount answers 1500 and fetchWallet answers whatever wallet gives or throws. Every
     * other call answers Unit.
     */
    private fun poller(wallet: () -> Long) = AuthPoller(
        api<AuthApi> { name -> if (name == "verifyAccount") 1500L else Unit },
        api<MainApi> { name -> if (name == "fetchWallet") wallet() else Unit },
        sink,
        tracker,
        notifier,
    )

    @Test
    fun `a verified account waits the returned delay, then signs the wallet's user in`() = runBlocking {
        assertEquals(AuthPoller.PollResult.Success, poller { 42L }.pollAuthStatus())
        // Traces the success path: the 1500 from verifyAccount reaches waitForDelay, and the
        // wallet's 42 reaches setUserId before the sink is cleared.
        assertEquals(
            listOf(
                "verifyAccount[]", "waitForDelay[1500]", "setOfflineMode[true]", "fetchExchangeRates[]",
                "fetchWallet[]", "userId=42", "clear", "session=NONE",
            ),
            calls,
        )
    }

    @Test
    fun `an expired verification leaves offline mode and resets the auth status`() = runBlocking {
        val expired = AppError.NetworkError(message = "expired", code = 422, dataCode = 24)
        assertEquals(AuthPoller.PollResult.Expired, poller { throw expired }.pollAuthStatus())
        // Only the last two calls are pinned, and the earlier steps are left unchecked.
        assertEquals(listOf("setOfflineMode[false]", "reset"), calls.takeLast(2))
    }

    @Test
    fun `a 422 with another data code is not taken for an expiry`() = runBlocking {
        val other = AppError.NetworkError(message = "other", code = 422, dataCode = 7)
        // Data code 7 is not the expiry case's 24, so the result is OtherError carrying the error
        // that was thrown.
        assertEquals(AuthPoller.PollResult.OtherError(other), poller { throw other }.pollAuthStatus())
    }
}
