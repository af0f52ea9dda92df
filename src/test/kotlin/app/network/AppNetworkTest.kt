/*
 * Uses the Koin graph that the application start builds, and calls the real APIs against a local
 * server shared by the whole class. The first test checks that a session cookie set by the log-in
 * answer is sent with the status call that follows. The second swaps in a resolver that always
 * fails and checks the error the interceptors throw.
 */
package app.network

import app.api2.AccountApi
import app.domain.MainApi
import app.network.dto.LoginDataDto
import app.testing.LOGIN_TAKEN
import app.testing.signedInStatus
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.domain.models.AppError
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's own network stack (its OkHttp client and interceptors, as App's Koin builds them) against a local server. */
@RunWith(RobolectricTestRunner::class)
class AppNetworkTest {

    /**
     * The server is a class rule, so it and the cookie list persist across every test in the
     * class.
     */
    companion object {
        /**
         * The Cookie header of each status request, null when none was sent; the list keeps
         * growing across tests.
         */
        private val statusCookies = mutableListOf<String?>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                // The log-in answer sets the session cookie that the status request should carry
                // back.
                exchange.requestURI.path.endsWith("/user/login") -> {
                    exchange.responseHeaders.add("Set-Cookie", "session=abc; Path=/")
                    200 to LOGIN_TAKEN
                }
                exchange.requestURI.path.endsWith("/user/status") -> {
                    // getFirst gives only the first Cookie header, or null if there is none.
                    statusCookies += exchange.requestHeaders.getFirst("Cookie")
                    200 to signedInStatus()
                }
                else -> 404 to "{}"
            }
        }
    }

    /**
     * Stops Koin after each test, so the next test's application start can build the graph afresh.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the session cookie a log-in answers goes with the next request`() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().loginUser(LoginDataDto("ann", "secret", null))
        koin.get<MainApi>().fetchX()

        // The last status request carried the cookie without its Path attribute.
        assertEquals("session=abc", statusCookies.last())
    }

    @Test
    fun `a host that does not resolve is reported as no internet connection`() {
        // A copy of the app's client with the same interceptors, but with a resolver that throws
        // for every host.
        val offline = GlobalContext.get().get<OkHttpClient>().newBuilder()
            .dns(object : Dns { override fun lookup(hostname: String) = throw UnknownHostException(hostname) })
            .build()

        val error = runCatching { offline.newCall(Request.Builder().url("http://backend.test/restapi/v2/user/status").build()).execute() }
            .exceptionOrNull()

        // The failed lookup comes out of execute as the app's single NoInternetConnectionError
        // object, not as UnknownHostException.
        assertSame(AppError.NoInternetConnectionError, error)
    }
}
