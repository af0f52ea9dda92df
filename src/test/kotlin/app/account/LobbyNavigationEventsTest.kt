package app.account

import android.os.Looper
import app.testing.LocalAppTest
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import org.junit.Assert.assertEquals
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

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("WrappedBottomSheet") as WrappedBottomSheet
        assertEquals(controller.get().getLocalizedString(R.string.wellcome_title), sheet.getBinding().subtitleView.text.toString())
    }
}
