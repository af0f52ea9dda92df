/*
 * Launches `LobbyActivity` against a local server that answers only `content/constants` and
 * returns 404 for everything else. The first test opens contact-us by a Compose row's OnClick
 * action, then polls until the web view has loaded a URL. The second clears
 * `AuthDestinationHolder`, has `MainApi` fetch by reference "LT" through Koin, opens the menu at
 * its support destination, then polls for the PDF child fragment. Koin is stopped after each test.
 */
package com.pelvevan.app.screens.common.webview

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import com.pelvevan.app.screens.pdf.PdfViewFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The internal web view from the app's start: the signed-out main menu's contact-us row opens the
 * web view on the promo graph, which loads the contact-us page in the saved language under its title;
 * a signed-in player's FAQ page whose link (the player's country's) is a PDF opens in the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class InternalWebViewNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("content/constants")) {
                // Locale "en" picks the contact-us URL's language. The LT entry's FAQ link ends in
                // .pdf and is the URL the second test expects to be downloaded.
                200 to """{"locale":"en","content_urls_mobile":[{"iso":"LT","faq":"https://lt.example/faq.pdf"}]}"""
            } else {
                404 to "{}"
            }
        }
    }

    /**
     * Koin refuses to start while a context is still running, so stopping it lets the next test's
     * app start its own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the signed-out menu's contact-us row opens the web view on the contact-us page`() {
        // `setup()` takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is looked up by its tag; the cast fails if that tag holds a different
        // fragment.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!

        // The bottom sheet draws in its own dialog window, so its semantics are read from that
        // window's decor view, not the activity's.
        val rows = clickables(sheet.requireDialog().window!!.decorView)
        val row = rows.firstOrNull { label(it) == controller.get().getString(R.string.contact_us) }
        // The list of labels is the failure message, so a missing row shows what was on screen.
        assertNotNull(rows.map(::label).toString(), row)
        assertTrue(rows.map(::label).toString(), rows.any { label(it) == controller.get().getString(R.string.live_chat) })
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
        val webView = navHost.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment
        // Polls at most 100 times, sleeping 50 ms only while no URL is loaded, so it waits roughly
        // 5 seconds at most.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(webView.binding.webView).lastLoadedUrl == null) Thread.sleep(50)
        }
        // "en" comes from the served locale, and the mobile-view parameter is expected on the URL.
        assertEquals("https://www.operator.example/en/contact-us?mobile-view=true", shadowOf(webView.binding.webView).lastLoadedUrl)
        // The title bar must show the `action_description` string.
        assertEquals(controller.get().getString(R.string.action_description), webView.binding.titleView.text.toString())
        controller.destroy()
    }

    @Test
    fun `a PDF page opens in the PDF viewer, which downloads the document`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val koin = GlobalContext.get()
        // Cleared before the menu opens so that no earlier auth destination is still held in Koin.
        koin.get<AuthDestinationHolder>().clear()
        // Blocking, so the "LT" fetch has finished before the FAQ button is pressed.
        runBlocking { koin.get<MainApi>().fetchByReference("LT") }
        // Opens the menu straight at the support destination, without the toolbar's menu button.
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.SupportDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        (navHost.childFragmentManager.primaryNavigationFragment as HelpFragment).binding.faqButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = navHost.childFragmentManager.primaryNavigationFragment as InternalWebViewFragment
        // Same bounded poll as above, here waiting for a fragment in `pdf_container`.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (webView.childFragmentManager.findFragmentById(R.id.pdf_container) == null) Thread.sleep(50)
        }
        val pdf = webView.childFragmentManager.findFragmentById(R.id.pdf_container) as PdfViewFragment
        assertEquals(View.VISIBLE, webView.binding.fragmentContainer.visibility)
        // The PDF viewer's own title is hidden under the web view's.
        assertEquals(View.GONE, pdf.binding.pdfTitleText.visibility)
        // Robolectric's DownloadManager shadow records enqueued requests, so the PDF URL is
        // checked without any download.
        val downloads = shadowOf(controller.get().application.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Exactly one request was made, and it is for the LT FAQ URL served by the constants.
        assertEquals("https://lt.example/faq.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        controller.destroy()
    }
}
