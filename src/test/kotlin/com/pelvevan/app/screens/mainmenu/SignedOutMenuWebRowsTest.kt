package com.pelvevan.app.screens.mainmenu

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.LobbyStart
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-out menu's live chat row from the app's start: the lobby's menu button opens the signed-out menu, whose
 * live chat row opens the internal web view on the chat page (its contact-us row: InternalWebViewNavigationTest).
 */
@RunWith(RobolectricTestRunner::class)
class SignedOutMenuWebRowsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("content/constants")) 200 to """{"locale":"en"}""" else 404 to "{}"
        }
    }

    @get:Rule
    val app = LobbyStart()

    /** Taps the signed-out menu's row labelled [row]; gives the URL that the web view it opens loads. */
    private fun openRow(row: Int): String? {
        val lobby = app.start().get()
        lobby.binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        clickables(sheet.requireDialog().window!!.decorView).first { label(it) == lobby.getString(row) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
        val web = shadowOf((navHost.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment).binding.webView)
        idleMainLooperUntil { web.lastLoadedUrl != null }
        return web.lastLoadedUrl
    }

    @Test
    fun `the live chat row opens the chat page`() {
        assertEquals("https://chat.operator.example/scripts/inline_chat.php?cwid=YOUR_CHAT_WIDGET_ID", openRow(R.string.live_chat))
    }
}
