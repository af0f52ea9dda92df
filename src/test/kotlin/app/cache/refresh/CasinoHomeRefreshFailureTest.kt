package app.cache.refresh

import android.view.View
import app.home2.HomeFragment
import app.testing.LocalAppTest
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The casino home's cache refresh from the app's start, when the server refuses the categories (404): the casino page shows
 * the refresh's error and its retry button in place of the loading view, and opens no home screen.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeRefreshFailureTest : LocalAppTest() {

    @Test
    fun `a refresh that the server refuses shows its error and the retry button, and no home screen`() {
        val lobby = app.start().get()
        val casino = lobby.supportFragmentManager.fragments.filterIsInstance<CasinoHomeFragment>().single()
        idleMainLooperUntil { casino.binding.retryButton.visibility == View.VISIBLE }
        assertEquals("Not Found", casino.binding.messageView.text.toString()) // the refused request's reason, as the error mapper gives it
        assertEquals(View.GONE, casino.binding.loadingView.visibility)
        assertTrue(lobby.supportFragmentManager.fragments.none { it is HomeFragment })
    }
}
