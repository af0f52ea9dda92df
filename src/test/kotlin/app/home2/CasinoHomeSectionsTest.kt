/*
 * Starts the real lobby against a server that serves one game-of-the-week banner and one casino
 * banner linking to spring-drop. It waits for the banner title, the game-of-the-week header and
 * the Slots category, taps the promotion banner through its semantics action, then reads the
 * arguments of the MainMenuBottomSheet that opened. Last, it scrolls far down so the providers
 * section is composed.
 */
package app.home2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import app.testing.label
import app.testing.scrollDown
import app.testing.texts
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The casino home's list from the app's start: the served banners show in the banner row, the game of the week and
 * the providers get their sections, and a tapped banner that links to a promotion opens the promotion's details.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeSectionsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer { path ->
            when {
                path.contains("content/banners/game_of_the_week/") -> 200 to
                    """[{"id":"w1","image":"week.png","details":{"game":"11"}}]"""
                path.contains("content/banners/casino") -> 200 to """[{"id":"b1","image":"spring.png","title":"Spring drop",
                    "message":"Free spins","details":{"type":"link","link":"spring-drop"}}]"""
                else -> null
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the casino home shows its banner, game of the week and providers, and a promotion banner opens its details`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        // Waits until all three texts appear. shown holds the texts visible at that point.
        val (home, shown) = awaitCasinoHome(activity, "Spring drop", "Games of the week", "Slots")
        // Both the banner's title and its message must show.
        assertTrue(shown.toString(), "Spring drop" in shown && "Free spins" in shown)
        assertTrue(shown.toString(), "Games of the week" in shown)

        clickables(home.requireView()).first { "Spring drop" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the navigation that the click posted.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is found by its tag, and the cast fails the test if another fragment type
        // holds that tag.
        val menu = activity.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        // The link value spring-drop becomes a PromotionDetails destination, stored in the
        // arguments under the key "MainMenuBottomSheet".
        assertEquals(
            MainMenuBottomSheet.StartDestination.PromotionDetails("spring-drop"),
            menu.requireArguments().getParcelable<MainMenuBottomSheet.StartDestination>("MainMenuBottomSheet"),
        )

        // The providers' section comes last, below the screen's fold.
        scrollDown(home.requireView(), 5000f)
        // The visible texts are read again after the scroll.
        assertTrue(texts(home.requireView()).toString(), "Providers" in texts(home.requireView()))
        controller.destroy()
    }
}
