package com.pelvevan.app.screens.lobby.pages

import app.sports.TwainSportsFragment
import app.testing.openLobbyPage
import app.testing.webViewIn
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
        val server = LocalAppServerRule { exchange ->
            val body = exchange.requestBody.bufferedReader().readText()
            if (exchange.requestURI.path.endsWith("casino/launch_url") && "twain-sportsbook" in body) {
                200 to """{"parameters":{"clientUrl":"https://twain.example/client/","locale":"lt"}}"""
            } else {
                404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the lobby's Twain page loads the sportsbook page under the served client address`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        openLobbyPage(controller.get(), R.string.nav_link_crash_games)

        val page = controller.get().supportFragmentManager.fragments.single() as TwainSportsFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadDataWithBaseURL != null }
        assertEquals("https://twain.example/client/", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("TwainSportsAndroid"))
        controller.destroy()
    }
}
