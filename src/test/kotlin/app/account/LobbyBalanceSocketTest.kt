package app.account

import android.view.View
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import app.session.SessionEventSource
import app.testing.LobbyStart
import app.testing.signedInBalances
import app.testing.signedInStatus
import app.testing.textsIn
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The websocket from the app's start: a signed-in player's lobby opens the socket at the API's address and joins with
 * the player's token; the server's balance-changed event has the lobby re-read the balance into the toolbar, and its
 * session-ended event shows the session-expired bar.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyBalanceSocketTest {

    companion object {
        @Volatile private var playable = "12.50"
        @Volatile private var joined: WebSocket? = null
        private val opened = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()
        private val api = MockWebServer()

        /** The socket's side of the server: it opens the session and the namespace, and keeps the socket that joined with a token. */
        private val socket = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened += webSocket
                webSocket.send("""0{"sid":"e","upgrades":[],"pingInterval":25000,"pingTimeout":60000,"maxPayload":1000000}""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.startsWith("40")) webSocket.send("""40{"sid":"n"}""")
                if (text == """42["join",{"token":"t"}]""") joined = webSocket
            }
        }

        @get:ClassRule
        @JvmStatic
        val server: RuleChain = RuleChain.outerRule(LocalAppServerRule()).around(object : ExternalResource() {
            override fun before() {
                api.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        val path = request.requestUrl!!.encodedPath
                        return when {
                            path.startsWith("/socket.io/") -> MockResponse().withWebSocketUpgrade(socket)
                            path.endsWith("/user/status") -> MockResponse().setBody(signedInStatus())
                            path.endsWith("/user/balances") -> MockResponse().setBody(signedInBalances(playable = playable))
                            else -> MockResponse().setResponseCode(404).setBody("{}")
                        }
                    }
                }
                api.start()
                System.setProperty("app.api.baseUrl", api.url("/").toString())
            }

            override fun after() {
                opened.forEach { it.close(1001, null) } // the app's socket outlives its lobby; the server waits for open ones
                api.shutdown()
            }
        })
    }

    @get:Rule
    val app = LobbyStart()

    @Before
    fun forgetEarlierSockets() { joined = null } // each test's app opens its own

    @Test
    fun `a balance-changed event on the player's socket brings the new balance to the toolbar`() {
        val lobby = app.start().get()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        val balance = lobby.binding.toolbar.binding.playableBalanceTextView
        val shown = { if (balance.visibility == View.VISIBLE) balance.text.toString() else "" }
        idleMainLooperUntil { "12.50" in shown() && joined != null }
        assertEquals("12.50", shown())

        playable = "40.00"
        idleMainLooperUntil { joined!!.send("""42["message",{"action":"balance_changed"}]"""); "40.00" in shown() }
        assertEquals("40.00", shown())
    }

    @Test
    fun `a session_ended event on the player's socket shows the session-expired bar`() {
        val lobby = app.start().get()
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        val expired = lobby.getFormattedString(2132018588)
        // Each session end cancels the app's calls, and one sent before the lobby listens is lost: it is sent once the lobby listens.
        val events = GlobalContext.get().get<SessionEventSource>().getEvents() as MutableSharedFlow<*>
        idleMainLooperUntil { joined != null && events.subscriptionCount.value > 0 }
        idleMainLooperUntil { joined!!.send("""42["message",{"action":"session_ended"}]"""); expired in textsIn(lobby.binding.infoBar) }
        assertTrue(expired in textsIn(lobby.binding.infoBar))
    }
}
