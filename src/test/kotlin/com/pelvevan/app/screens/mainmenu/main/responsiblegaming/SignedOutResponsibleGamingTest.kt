/*
 * Starts the lobby activity directly, with no signed-in session, against a server that answers
 * only the constants request with the English locale and gives 404 for the rest. The test opens
 * the menu from the toolbar, then taps Compose rows by their labels. It checks that each tap moves
 * the sheet's navigation host to the expected destination, ending with the web view loading the
 * privacy page. Koin is stopped after each test, so the next start begins without a context.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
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
 * Responsible gaming for a signed-out player: the lobby's menu button opens the signed-out menu, whose responsible
 * gaming row opens responsible gaming with a guest's rows; its privacy row opens the privacy page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class SignedOutResponsibleGamingTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("content/constants")) 200 to """{"locale":"en"}""" else 404 to "{}"
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the signed-out menu's responsible gaming row opens responsible gaming, whose privacy row opens its page`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        lobby.binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val window = sheet.requireDialog().window!!.decorView
        // Finds the first clickable node whose label equals the text, invokes its OnClick action
        // and idles the main looper, so navigation has happened by the time it returns.
        fun tap(text: String) {
            clickables(window).first { label(it) == text }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(lobby.getString(R.string.menu_item_responsible_gaming))
        assertEquals(R.id.responsibleGamingFragment, navHost.navController.currentDestination?.id)
        val privacy = lobby.getString(R.string.security_link)
        // The privacy row may not exist right after navigation, so the test waits for it before
        // tapping.
        idleMainLooperUntil { clickables(window).any { label(it) == privacy } }

        tap(privacy)
        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
        val webView = navHost.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment
        // Waits until the web view has been asked to load any URL, then checks that it is the
        // English privacy page in mobile view.
        idleMainLooperUntil { shadowOf(webView.binding.webView).lastLoadedUrl != null }
        assertEquals("https://www.operator.example/en/privacy-policy?mobile-view=true", shadowOf(webView.binding.webView).lastLoadedUrl)
        // The activity is destroyed here, before Koin is stopped in the After method.
        controller.destroy()
    }
}
