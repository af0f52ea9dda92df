package com.pelvevan.app.screens.lobby.pages

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.home3.KickertechFragment
import app.testing.LocalAppTest
import app.testing.clickables
import app.testing.label
import app.testing.pageRequest
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sportsbook from a web page: in the internal web view that the signed-out menu's contact-us row opens, a link
 * to the sports home closes the menu, and the lobby shows the sportsbook page in place of the casino home.
 */
@RunWith(RobolectricTestRunner::class)
class LobbySportsHomeLinkTest : LocalAppTest() {

    @Test
    fun `a web page's sports home link closes the menu and the lobby shows the sportsbook`() {
        val lobby = app.start().get()
        lobby.binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        clickables(sheet.requireDialog().window!!.decorView).first { label(it) == lobby.getString(R.string.contact_us) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val web = (sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment).binding.webView

        // The page's link, as the web view hands it to its client (the host's web view follows no links).
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, pageRequest("https://www.operator.example/en/sports/home")))
        val shown = { lobby.supportFragmentManager.findFragmentById(lobby.binding.fragmentContainer.id) }
        idleMainLooperUntil { shown() is KickertechFragment }

        assertTrue(shown().toString(), shown() is KickertechFragment)
        assertNull(lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet"))
    }
}
