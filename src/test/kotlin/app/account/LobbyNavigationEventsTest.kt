package app.account

import android.os.Looper
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import com.pelvevan.app.startLocalAppServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby's navigation events from the app's start: a toolbar tap posts an event to the lobby's
 * view model, and the lobby's collector opens the sheet that the event names.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyNavigationEventsTest {

    companion object {
        private var server: HttpServer? = null

        @JvmStatic
        @BeforeClass
        fun localServer() {
            server = startLocalAppServer { 404 to "{}" }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop(0)
        }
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
