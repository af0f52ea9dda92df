package categorylist

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.casino.games.FilterOption
import app.testing.awaitCasinoHome
import app.testing.casinoHomeServer
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun `tapping the selected category chip opens the category list sheet`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val (home) = awaitCasinoHome(controller.get(), "Slots")
        fun tapSlots() = clickables(home.requireView()).first { label(it) == "Slots" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tapSlots()
        idle()
        assertTrue(home.viewModel.observeCurrentFiltersOption.value is FilterOption.OtherCategory)
        tapSlots()
        idle()
        val sheet = home.parentFragmentManager.findFragmentByTag("CategoriesBottomSheet") as CategoryListBottomSheet?
        assertTrue(home.parentFragmentManager.fragments.toString(), sheet?.isAdded == true)
        assertTrue(sheet!!.getViewModel().homeCategories.value.toString(), sheet.getViewModel().homeCategories.value != null)
        controller.destroy()
    }
}
