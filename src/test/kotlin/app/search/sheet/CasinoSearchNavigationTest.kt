package app.search.sheet

import android.os.Looper
import app.casino.games.Provider
import app.home2.HomeEvent
import app.home2.HomeFragment
import app.testing.texts
import app.testing.typeInto
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment
import java.time.Duration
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
import search.items.SearchItem

/**
 * The casino search from the app's start: a provider tapped on the casino home opens the search sheet, where part of
 * a served game's name, typed, lists that game from the games the lobby cached.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoSearchNavigationTest {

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
                    "categories":[9],"features":[""],"provider":{"id":3,"name":"Studio"},"volatility":2},
                    {"id":12,"game_id":"g-12","name":"Diamonds","slug":"diamonds","categories":[9],"features":[""],
                    "provider":{"id":3,"name":"Studio"},"volatility":2}]}"""
                path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
                path.endsWith("/providers") -> 200 to """{"items":[{"id":3,"image":"studio.png"}]}"""
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `typing part of a served game's name in the search sheet lists that game`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        var home: HomeFragment? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home = home ?: activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().singleOrNull()
            if ("Slots" in home?.view?.let { texts(it) }.orEmpty()) break
            Thread.sleep(100)
        }
        home!!.viewModel.onAction(HomeEvent.ProviderClick(Provider(3, "Studio", "Studio")))
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("SearchBottomSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SearchBottomSheet") as SearchCasinoBottomSheetFragment
        val window = sheet.requireDialog().window!!.decorView
        val search = { sheet.childFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.primaryNavigationFragment as? SearchFragment } }
        idleMainLooperUntil { sheet.childFragmentManager.fragments.any { it.childFragmentManager.primaryNavigationFragment is SearchFragment } }

        typeInto(window, "ruit")
        val games = { search().searchViewModel.searchResults.value.orEmpty().filterIsInstance<SearchItem.ThreeGames>().flatMap { it.games } }
        idleMainLooperUntil { games().isNotEmpty() }
        assertEquals(listOf("Fruits"), games().map { it.name })
        assertTrue(texts(window).toString(), "(1)" in texts(window))
        controller.destroy()
    }
}
