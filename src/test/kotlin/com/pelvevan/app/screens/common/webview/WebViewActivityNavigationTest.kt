package com.pelvevan.app.screens.common.webview

import android.os.Looper
import android.view.View
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.testing.LocalAppTest
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web view activity from the app's start: the lobby's event-statistics event (which the sportsbook's page posts
 * for its internal links; the sportsbook SDK isn't started under the host, so the test posts it) starts the
 * manifest's web view activity on the page, with a close button; the activity loads the page and closes on it.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityNavigationTest : LocalAppTest() {

    @Test
    fun `the lobby's event statistics open the web view activity, which loads the page and closes`() {
        val controller = app.start()
        NavigationState.postEvent(NavigationEvent.OpenEventStatistics("https://stats.example/event/5"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        val binding = web.get().binding
        idleMainLooperUntil { shadowOf(binding.webView).lastLoadedUrl != null }
        assertEquals("https://stats.example/event/5", shadowOf(binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.closeButton.visibility)
        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.get().isFinishing)
        web.destroy()
    }
}
