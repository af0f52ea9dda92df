package com.pelvevan.app.screens.lobby.pages

import app.testing.openLobbyPage
import app.testing.webViewIn
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.velrimex.screen.VelriMexInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
        val server = LocalAppServerRule { exchange ->
            val body = exchange.requestBody.bufferedReader().readText()
            if (exchange.requestURI.path.endsWith("casino/launch_url") && "VelriMexTV" in body) {
                200 to """{"parameters":{"clientUrl":"https://games.example/client","partnerCode":"P7"}}"""
            } else {
                404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the lobby's VelriMex page loads the games page, whose bridge gives the served client address`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        openLobbyPage(controller.get(), R.string.app_kickertech_sports)

        val page = controller.get().supportFragmentManager.fragments.single() as VelriMexFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadDataWithBaseURL != null }
        val bridge = web.getJavascriptInterface("VelriMexAndroid") as VelriMexInterface
        assertEquals("https://games.example/client", bridge.jsGetClientUrl())
        assertEquals("P7", bridge.jsGetPartnerCode())
        controller.destroy()
    }
}
