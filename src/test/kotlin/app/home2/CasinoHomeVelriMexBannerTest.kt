/*
 * Starts the lobby through the LobbyStart rule against a server whose only casino banner has the
 * type bet_games. It waits for the banner title, invokes its click action, and polls the lobby's
 * fragments until a VelriMexFragment is attached. This class has no @After method of its own.
 */
package app.home2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.LobbyStart
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import app.testing.clickables
import app.testing.label
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import talrolio.VelriMexFragment

/**
 * The casino home from the app's start: a tapped banner that links to the VelriMex games (its type bet_games) makes
 * the lobby show its VelriMex page.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeVelriMexBannerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer { path ->
            if (path.contains("content/banners/casino")) 200 to """[{"id":"b3","image":"live.png","title":"Live draws",
                "details":{"type":"bet_games"}}]""" else null
        }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `a banner that links to the VelriMex games opens the lobby's VelriMex page`() {
        val lobby = app.start().get()
        // The destructuring keeps only the home fragment.
        val (home) = awaitCasinoHome(lobby, "Live draws")

        clickables(home.requireView()).first { "Live draws" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var page: VelriMexFragment? = null
        // Up to 50 rounds of 100 ms of looper time and 100 ms of real time, waiting for the page
        // to be attached.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page = lobby.supportFragmentManager.fragments.filterIsInstance<VelriMexFragment>().firstOrNull()
            if (page != null) break
            Thread.sleep(100)
        }
        // A null page means the loop ran out without the page appearing.
        assertNotNull(page)
    }
}
