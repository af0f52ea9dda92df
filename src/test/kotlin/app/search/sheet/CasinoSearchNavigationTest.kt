/*
 * Launches LobbyActivity with the app's full start against a class-wide test server serving two
 * games, waits for the casino home on its Slots tab, and sends a provider click through the home
 * view model. The test then waits for the search sheet and its nested SearchFragment, types ruit
 * into the sheet's window, and expects only Fruits among the results, with a (1) count shown.
 */
package app.search.sheet

import app.casino.games.Provider
import app.home2.HomeEvent
import app.testing.FRUITS_GAME
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import app.testing.texts
import app.testing.typeInto
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import search.items.SearchItem

/**
 * The casino search from the app's start: a provider tapped on the casino home opens the search sheet, where part of
 * a served game's name, typed, lists that game from the games the lobby cached.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoSearchNavigationTest {

    /**
     * As a ClassRule the server runs once for all tests in the class; the extra game is named
     * Diamonds, so the typed text matches only the other one.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer(
            games = """$FRUITS_GAME,{"id":12,"game_id":"g-12","name":"Diamonds","slug":"diamonds","categories":[9],
                "features":[""],"provider":{"id":3,"name":"Studio"},"volatility":2}""",
        )
    }

    /**
     * Stops the Koin context the activity's start created, so a later test can start it again.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun `typing part of a served game's name in the search sheet lists that game`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        val (home) = awaitCasinoHome(activity, "Slots")
        home.viewModel.onAction(HomeEvent.ProviderClick(Provider(3, "Studio", "Studio")))
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("SearchBottomSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SearchBottomSheet") as SearchCasinoBottomSheetFragment
        val window = sheet.requireDialog().window!!.decorView
        // A lambda, looked up again on each call, that finds the SearchFragment as the primary
        // navigation fragment of one of the sheet's children.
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
