/*
 * Drives a signed-in lobby through the LobbyStart rule against a local server that builds each
 * balance answer from a mutable field. Changing that field decides what the next balance read
 * returns. Paths other than status and balances go to depositContent, and to 404 when it gives
 * null.
 */
package app.account

import android.view.View
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.testing.LobbyStart
import app.testing.depositContent
import app.testing.signedInBalances
import app.testing.signedInStatus
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The lobby toolbar's balance from the app's start: a signed-in player's toolbar shows the served playable balance,
 * and the deposit screen, which re-reads the balances as it opens, brings the new balance to the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyToolbarBalanceTest {

    companion object {
        /**
         * Volatile, so the server's handler sees the test's change from 12.50 to 40.00.
         */
        @Volatile
        private var playable = "12.50"

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/user/status") -> 200 to signedInStatus()
                // Every balances request reads the current value, so any read after the change
                // gets 40.00.
                path.endsWith("/user/balances") -> 200 to signedInBalances(playable = playable)
                else -> depositContent(path) ?: (404 to "{}")
            }
        }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the toolbar shows the served balance, and the one that deposit re-reads`() {
        val lobby = app.start().get()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        val balance = lobby.binding.toolbar.binding.playableBalanceTextView
        // A hidden balance view counts as empty text, so a wait only ends once the value is both
        // set and visible.
        val shown = { if (balance.visibility == View.VISIBLE) balance.text.toString() else "" }
        // The wait only checks that the text contains the amount. The assertion after it requires
        // the exact text, so extra characters around 12.50 fail.
        idleMainLooperUntil { "12.50" in shown() }
        assertEquals("12.50", shown())

        playable = "40.00"
        // Opening the deposit screen makes it re-read the balances. The server now serves 40.00,
        // which has to reach the toolbar.
        NavigationState.postEvent(NavigationEvent.OpenDeposit)
        idleMainLooperUntil { "40.00" in shown() }
        assertEquals("40.00", shown())
    }
}
