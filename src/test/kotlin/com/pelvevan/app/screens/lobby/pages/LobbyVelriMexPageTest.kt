package com.pelvevan.app.screens.lobby.pages

import app.testing.LobbyStart
import app.testing.launchUrlServer
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.velrimex.screen.VelriMexInterface
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import talrolio.VelriMexFragment

/**
 * The VelriMex live games page from the app's start: the lobby's bottom menu's VelriMex page asks the server for
 * the games' launch parameters and loads the bundled games page, whose bridge hands it the served client address.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyVelriMexPageTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = launchUrlServer("VelriMexTV", """{"parameters":{"clientUrl":"https://games.example/client","partnerCode":"P7"}}""")
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the lobby's VelriMex page loads the games page, whose bridge gives the served client address`() {
        val controller = app.startOnPage(R.string.app_kickertech_sports)

        val page = controller.get().supportFragmentManager.fragments.single() as VelriMexFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadDataWithBaseURL != null }
        val bridge = web.getJavascriptInterface("VelriMexAndroid") as VelriMexInterface
        assertEquals("https://games.example/client", bridge.jsGetClientUrl())
        assertEquals("P7", bridge.jsGetPartnerCode())
    }
}
