package app.home2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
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
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("casino/categories") -> 200 to """[{"id":9,"name":"Slots","translated_name":"Slots",
                    "slug_en":"slots","order_id":1,"enabled":true,"display_sections":["casino_lobby","header"]}]"""
                path.endsWith("/user/status") -> 200 to """{"currency_id":2,"currency":"EUR","country_id":5,"country_code":"mt","company_id":7}"""
                path.endsWith("/games") -> 200 to """{"items":[{"id":11,"game_id":"g-11","name":"Fruits","slug":"fruits",
                    "categories":[9],"features":[""],"provider":{"id":3,"name":"Studio"},"volatility":2}]}"""
                path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
                path.endsWith("/providers") -> 200 to """{"items":[{"id":3,"image":"studio.png"}]}"""
                path.contains("content/banners/casino") -> 200 to """[{"id":"b2","image":"slots.png","title":"All slots",
                    "details":{"type":"game","category":"slots"}}]"""
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a banner that links to a category picks that category`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val fragments = { controller.get().supportFragmentManager.fragments }
        var home: HomeFragment? = null
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home = home ?: fragments().filterIsInstance<HomeFragment>().singleOrNull()
            shown = home?.view?.let { texts(it) }.orEmpty()
            if ("All slots" in shown) break
            Thread.sleep(100)
        }
        assertEquals(FilterOption.ForYou, home!!.viewModel.observeCurrentFiltersOption.value)

        clickables(home.requireView()).first { "All slots" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var picked: FilterOption? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            picked = home.viewModel.observeCurrentFiltersOption.value
            if (picked is FilterOption.OtherCategory) break
            Thread.sleep(100)
        }
        assertEquals("Slots", (picked as FilterOption.OtherCategory).category.name)
        controller.destroy()
    }
}
