package app.account

import android.os.Looper
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.pelvevan.app.LocalAppServerRule
import org.junit.ClassRule

/**
 * The lobby's navigation events from the app's start: a toolbar tap posts an event to the lobby's
 * view model, and the lobby's collector opens the sheet that the event names.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyNavigationEventsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the toolbar's amount opens the quick-deposit sheet with its welcome title`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.toolbar.binding.amountContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("WrappedBottomSheet") as WrappedBottomSheet
        assertEquals(controller.get().getLocalizedString(R.string.wellcome_title), sheet.getBinding().subtitleView.text.toString())
        controller.destroy()
    }
}
