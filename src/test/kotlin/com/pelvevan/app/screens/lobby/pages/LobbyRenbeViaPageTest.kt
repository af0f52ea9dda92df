package com.pelvevan.app.screens.lobby.pages

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.renbevia.RenbeViaFragment
import app.testing.LobbyStart
import app.testing.launchUrlServer
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The RenbeVia sportsbook page from the app's start: the lobby's bottom menu's RenbeVia page asks the server for
 * the sportsbook's launch address and loads it in its web view, which also loads a page that the sportsbook opens in a
 * new window (window.open, a target=_blank link).
 */
@RunWith(RobolectricTestRunner::class)
class LobbyRenbeViaPageTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = launchUrlServer("renbevia-sportsbook", """{"url":"https://renbevia.example/sportsbook?token=t1"}""")
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the lobby's RenbeVia page loads the served launch address, and in its web view a page it opens in a new window`() {
        val controller = app.startOnPage(R.string.bottom_live_bet_bonus)

        val page = controller.get().supportFragmentManager.fragments.single() as RenbeViaFragment
        idleMainLooperUntil { webViewIn(page.view)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://renbevia.example/sportsbook?token=t1", shadowOf(webViewIn(page.view)).lastLoadedUrl)
        val webView = webViewIn(page.view)!!

        // What the web view does on the page's window.open: it asks its chrome client for the window, then
        // sends the window's address to the client of the web view it got.
        val transport = webView.WebViewTransport()
        assertTrue(webView.webChromeClient!!.onCreateWindow(webView, false, true,
            Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }))
        val window = transport.webView!!
        window.webViewClient.shouldOverrideUrlLoading(window, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://renbevia.example/cashier")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals("https://renbevia.example/cashier", shadowOf(webView).lastLoadedUrl)
    }
}
