/*
 * Starts the lobby against a local server whose /user/status answer flips from signed-in to 401
 * through a shared flag. The test then sends one more request through the app's MainApi and reads
 * the texts in the lobby's info bar. Koin is stopped after the test.
 */
package app.account

import android.os.Looper
import app.domain.MainApi
import app.testing.signedInBalances
import app.testing.textsIn
import app.testing.signedInStatus
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.screens.lobby.LobbyActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A request the server answers with 401 ends the session: the network layer sends SESSION_ENDED, the lobby's view
 * model forwards it (ReceiveEventsCollector) and the lobby shows the session-expired info bar.
 */
@RunWith(RobolectricTestRunner::class)
class LobbySessionEndedTest {

    companion object {
        /**
         * Volatile, so that the flag set in the test body is seen by the server rule's handler.
         */
        @Volatile
        private var expired = false

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                // Until the flag is set, status answers as signed in, so the lobby starts with a
                // session. Afterwards the same path answers 401.
                exchange.requestURI.path.endsWith("/user/status") ->
                    if (expired) 401 to "{}" else 200 to signedInStatus()
                exchange.requestURI.path.endsWith("/user/balances") -> 200 to signedInBalances()
                else -> 404 to "{}"
            }
        }
    }

    /**
     * stopKoin clears the global container that GlobalContext reads, so a later test's start
     * builds a new one.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a 401 from the server shows the session-expired bar in the lobby`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected text comes from the lobby's own formatting, so it matches what the bar
        // would display.
        val expiredText = lobby.getFormattedString(2132018588)
        assertFalse(expiredText in textsIn(lobby.binding.infoBar))

        expired = true
        // runCatching keeps the failure of this 401 call from ending the test. The request only
        // has to reach the server.
        runBlocking { runCatching { GlobalContext.get().get<MainApi>().fetchX() } }
        // Idling lets the resulting session-ended event reach the info bar through the view model.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(textsIn(lobby.binding.infoBar).toString(), expiredText in textsIn(lobby.binding.infoBar))
        controller.destroy()
    }
}
