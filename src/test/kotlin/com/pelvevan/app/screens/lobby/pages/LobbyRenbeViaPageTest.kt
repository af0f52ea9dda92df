package com.pelvevan.app.screens.lobby.pages

import app.renbevia.RenbeViaFragment
import app.testing.LobbyStart
import app.testing.launchUrlServer
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The RenbeVia sportsbook page from the app's start: the lobby's bottom menu's RenbeVia page asks the server for
 * the sportsbook's launch address and loads it in its web view.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyRenbeViaPageTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = launchUrlServer("renbevia-sportsbook", """{"url":"https://renbevia.example/sportsbook?token=t1"}""")
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the lobby's RenbeVia page loads the served launch address`() {
        val controller = app.startOnPage(R.string.bottom_live_bet_bonus)

        val page = controller.get().supportFragmentManager.fragments.single() as RenbeViaFragment
        idleMainLooperUntil { webViewIn(page.view)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://renbevia.example/sportsbook?token=t1", shadowOf(webViewIn(page.view)).lastLoadedUrl)
    }
}
