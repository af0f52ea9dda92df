package categorylist

import androidx.compose.ui.semantics.SemanticsActions
import app.casino.games.FilterOption
import app.home.state.HomeSection
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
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
 * The casino home from the app's start: tapping the category chip that is already selected opens the category
 * list sheet, whose view model the app's Koin builds from the sheet's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryListSheetStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `tapping the selected category chip opens the category list sheet`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val (home) = awaitCasinoHome(controller.get(), "Slots")
        fun tapSlots() = clickables(home.requireView()).first { label(it) == "Slots" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tapSlots()
        // The home's sections, posted last, carry the picked category that the chip row draws as selected.
        idleInStepsUntil { home.viewModel.observeHomeScreenItems.value.orEmpty().any { (it as? HomeSection.CategoriesSection)?.selectedHomeScreenCategory is FilterOption.OtherCategory } }
        assertTrue(home.viewModel.observeCurrentFiltersOption.value is FilterOption.OtherCategory)
        idleInStepsUntil { true } // one more step of frames, so the chip's click handler sees it selected
        // The picked category's chip leads the row and is not listed again after it.
        assertEquals(1, clickables(home.requireView()).count { label(it) == "Slots" })
        tapSlots()
        fun sheet() = home.parentFragmentManager.findFragmentByTag("CategoriesBottomSheet") as CategoryListBottomSheet?
        idleInStepsUntil { sheet()?.isAdded == true && sheet()!!.getViewModel().homeCategories.value != null }
        val sheet = sheet()
        assertTrue(home.parentFragmentManager.fragments.toString(), sheet?.isAdded == true)
        assertTrue(sheet!!.getViewModel().homeCategories.value.toString(), sheet.getViewModel().homeCategories.value != null)
        controller.destroy()
    }
}
