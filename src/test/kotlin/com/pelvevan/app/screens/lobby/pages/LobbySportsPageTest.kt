package com.pelvevan.app.screens.lobby.pages

import app.home3.KickertechFragment
import app.testing.LocalAppTest
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.kickertech.screen.KickertechInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sportsbook page from the app's start: the lobby's bottom menu's sports page replaces the casino home with
 * the sportsbook page, whose web view loads the sportsbook's page from its configured address and hands the page
 * the sportsbook's script through its bridge.
 */
@RunWith(RobolectricTestRunner::class)
class LobbySportsPageTest : LocalAppTest() {

    @Test
    fun `the lobby's sports page shows the sportsbook, whose web view loads its configured address`() {
        val controller = app.startOnPage(R.string.bet_sport)

        val page = controller.get().supportFragmentManager.fragments.single() as KickertechFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadedUrl != null }
        assertEquals("https://sportsbook.example/assets/index.html", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("KickertechAndroid") as KickertechInterface
        assertEquals("https://sportsbook.example/js/sbwrp.js", bridge.jsGetScriptUrl())
    }
}
