/*
 * Starts the real lobby against a local server whose casino banner route serves one banner with
 * the category slug slots. Every other path returns null from the lambda and is left to
 * casinoHomeServer. After the banner shows, the test invokes its semantics click action and polls
 * the view model until the current filter becomes a category.
 */
package app.home2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import com.pelvevan.app.screens.lobby.LobbyActivity
import app.casino.games.FilterOption
import java.time.Duration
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
 * The casino home from the app's start: a tapped banner that links to a category picks that category, found by its
 * slug, as a tapped category chip does.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeCategoryBannerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer { path ->
            if (path.contains("content/banners/casino")) 200 to """[{"id":"b2","image":"slots.png","title":"All slots",
                "details":{"type":"game","category":"slots"}}]""" else null
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a banner that links to a category picks that category`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val (home) = awaitCasinoHome(controller.get(), "All slots")
        // Before any tap, the home is on ForYou.
        assertEquals(FilterOption.ForYou, home.viewModel.observeCurrentFiltersOption.value)

        // Takes the first clickable whose label contains the title and calls its OnClick semantics
        // action, as a tap would.
        clickables(home.requireView()).first { "All slots" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var picked: FilterOption? = null
        // Up to 50 rounds of 100 ms of looper time plus 100 ms of real sleep, which gives
        // background loading about five seconds.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            picked = home.viewModel.observeCurrentFiltersOption.value
            if (picked is FilterOption.OtherCategory) break
            Thread.sleep(100)
        }
        // The chosen category is named "Slots", while the banner gave only the slug "slots".
        assertEquals("Slots", (picked as FilterOption.OtherCategory).category.name)
        controller.destroy()
    }
}
