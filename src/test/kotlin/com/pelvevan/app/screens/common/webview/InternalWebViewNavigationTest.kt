package com.pelvevan.app.screens.common.webview

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.settings.model.MenuItem
import app.testing.label
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The internal web view from the app's start: the signed-out main menu's contact-us row opens the
 * web view on the promo graph, which loads the contact-us page in the saved language under its title.
 */
@RunWith(RobolectricTestRunner::class)
class InternalWebViewNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("content/constants")) {
                200 to """{"locale":"en","content_urls_mobile":[]}"""
            } else {
                404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the signed-out menu's contact-us row opens the web view on the contact-us page`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!

        // The contact-us web view entry has no title string of its own, so the row shows its name.
        val rows = clickables(sheet.requireDialog().window!!.decorView)
        val row = rows.firstOrNull { label(it).contains(MenuItem.CONTACT_US_WEB_VIEW.name) }
        assertNotNull(rows.map(::label).toString(), row)
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
        val webView = navHost.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(webView.binding.webView).lastLoadedUrl == null) Thread.sleep(50)
        }
        assertEquals("https://www.operator.example/en/contact-us?mobile-view=true", shadowOf(webView.binding.webView).lastLoadedUrl)
        assertEquals(controller.get().getString(R.string.action_description), webView.binding.titleView.text.toString())
        controller.destroy()
    }
}
