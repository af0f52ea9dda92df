/*
 * Two lobby tests started through the LocalAppTest base, whose app.start() returns the lobby's
 * activity controller. Each test acts on the lobby, idles the main looper so that posted events
 * and fragment transactions finish, and then inspects the lobby's fragment manager.
 */
package app.account

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.testing.LocalAppTest
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby's navigation events from the app's start: a toolbar tap posts an event to the lobby's
 * view model, and the lobby's collector opens the sheet that the event names.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyNavigationEventsTest : LocalAppTest() {

    @Test
    fun `the toolbar's amount opens the quick-deposit sheet with its welcome title`() {
        val controller = app.start()
        controller.get().binding.toolbar.binding.amountContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The unchecked cast fails the test when no fragment carries this tag.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("WrappedBottomSheet") as WrappedBottomSheet
        // The expected title goes through the same localized lookup that the lobby uses, so the
        // comparison does not depend on a fixed translation.
        assertEquals(controller.get().getLocalizedString(R.string.wellcome_title), sheet.getBinding().subtitleView.text.toString())
    }

    @Test
    fun `a second PIN request keeps the open PIN sheet`() {
        val lobby = app.start().get()
        // The same EnterPin event is emitted twice with an idle after each, so the second one
        // arrives while the first sheet is already showing.
        repeat(2) {
            lobby.lifecycleScope.launch { lobby.viewModel.events.emit(MainViewModel.MainEvent.EnterPin) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only an AuthBottomSheetFragment that is still added and not on its way out counts.
        assertTrue(lobby.supportFragmentManager.fragments.any { it is AuthBottomSheetFragment && it.isAdded && !it.isRemoving })
    }
}
