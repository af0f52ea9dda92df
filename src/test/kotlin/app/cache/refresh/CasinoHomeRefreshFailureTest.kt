package app.cache.refresh

import android.view.View
import app.home2.HomeFragment
import app.testing.LobbyStart
import app.testing.awaitCasinoHome
import app.testing.casinoContent
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The casino home's cache refresh from the app's start, when the server refuses the categories (404): the casino page shows
 * the refresh's error and its retry button in place of the loading view, and opens no home screen; once the server serves
 * them, the retry runs the refresh again and the home opens.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeRefreshFailureTest {

    companion object {
        @Volatile
        private var serving = false

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                !serving -> 404 to "{}"
                path.endsWith("/user/status") -> 200 to """{"currency_id":2,"currency":"EUR","country_id":5,"country_code":"mt","company_id":7}"""
                else -> casinoContent(path) ?: (404 to "{}")
            }
        }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `a refresh that the server refuses shows its error and the retry button, and the retry opens the home once served`() {
        val lobby = app.start().get()
        val casino = lobby.supportFragmentManager.fragments.filterIsInstance<CasinoHomeFragment>().single()
        idleMainLooperUntil { casino.binding.retryButton.visibility == View.VISIBLE }
        assertEquals("Not Found", casino.binding.messageView.text.toString()) // the refused request's reason, as the error mapper gives it
        assertEquals(View.GONE, casino.binding.loadingView.visibility)
        assertTrue(lobby.supportFragmentManager.fragments.none { it is HomeFragment })

        serving = true
        casino.binding.retryButton.performClick()
        val (_, shown) = awaitCasinoHome(lobby, "Slots")
        assertTrue(shown.toString(), "Slots" in shown)
        assertEquals(View.GONE, casino.binding.retryButton.visibility)
    }
}
