package com.pelvevan.app.screens.lobby.pages

import app.sports.TwainSportsFragment
import app.testing.LobbyStart
import app.testing.launchUrlServer
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Twain sportsbook page from the app's start: the lobby's bottom menu's Twain page asks the server for the
 * sportsbook's launch parameters and loads the bundled sportsbook page under the served client address.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyTwainPageTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = launchUrlServer("twain-sportsbook", """{"parameters":{"clientUrl":"https://twain.example/client/","locale":"lt"}}""")
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the lobby's Twain page loads the sportsbook page under the served client address`() {
        val controller = app.startOnPage(R.string.nav_link_crash_games)

        val page = controller.get().supportFragmentManager.fragments.single() as TwainSportsFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadDataWithBaseURL != null }
        assertEquals("https://twain.example/client/", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("TwainSportsAndroid"))
    }
}
