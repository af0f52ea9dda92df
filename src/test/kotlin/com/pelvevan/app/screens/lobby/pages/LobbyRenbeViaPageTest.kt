package com.pelvevan.app.screens.lobby.pages

import app.renbevia.RenbeViaFragment
import app.testing.openLobbyPage
import app.testing.webViewIn
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
        val server = LocalAppServerRule { exchange ->
            val body = exchange.requestBody.bufferedReader().readText()
            if (exchange.requestURI.path.endsWith("casino/launch_url") && "renbevia-sportsbook" in body) {
                200 to """{"url":"https://renbevia.example/sportsbook?token=t1"}"""
            } else {
                404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the lobby's RenbeVia page loads the served launch address`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        openLobbyPage(controller.get(), R.string.bottom_live_bet_bonus)

        val page = controller.get().supportFragmentManager.fragments.single() as RenbeViaFragment
        idleMainLooperUntil { webViewIn(page.view)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://renbevia.example/sportsbook?token=t1", shadowOf(webViewIn(page.view)).lastLoadedUrl)
        controller.destroy()
    }
}
