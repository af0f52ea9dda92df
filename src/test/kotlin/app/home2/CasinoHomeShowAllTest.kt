/*
 * Serves empty banner lists so the home shows its game sections, then taps the first "Show all"
 * and idles until a three-game row appears. The test expects the current filter to be the Slots
 * category and the list to hold a single row whose only game is Fruits. It also expects no
 * category-with-games section and no CategoriesBottomSheet.
 */
package app.home2

import androidx.compose.ui.semantics.SemanticsActions
import app.casino.games.FilterOption
import app.home.state.HomeSection
import app.testing.casinoHomeGameSections
import app.testing.casinoHomeServer
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The casino home from the app's start: a category section's "Show all" picks that category (it opens no category
 * list), whose games then fill the list in rows of three.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeShowAllTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer { path -> if (path.contains("content/banners/")) 200 to "[]" else null }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a category's show all picks that category`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val home = casinoHomeGameSections(controller.get())
        // Re-reads the items on each call, treating a missing value as an empty list.
        val items = { home.viewModel.observeHomeScreenItems.value.orEmpty() }
        clickables(home.requireView()).first { label(it) == "Show all" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles until the category's games appear as a three-game row.
        idleMainLooperUntil { items().any { it is HomeSection.ThreeGamesSection } }

        assertEquals("Slots", (home.viewModel.observeCurrentFiltersOption.value as FilterOption.OtherCategory).category.name)
        // single fails if there is more than one row; the one served game fills exactly one.
        val row = items().filterIsInstance<HomeSection.ThreeGamesSection>().single()
        assertEquals(listOf("Fruits"), row.gamesDetails.map { it.details.name })
        assertTrue(items().toString(), items().none { it is HomeSection.CategoryWithGamesSection })
        // Show all must not open the category list sheet.
        assertTrue(home.parentFragmentManager.findFragmentByTag("CategoriesBottomSheet") == null)
        controller.destroy()
    }
}
