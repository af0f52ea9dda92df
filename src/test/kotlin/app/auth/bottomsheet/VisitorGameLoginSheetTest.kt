package app.auth.bottomsheet

import androidx.compose.ui.semantics.SemanticsActions
import app.testing.casinoHomeGameSections
import app.testing.casinoHomeServer
import app.testing.clickables
import app.testing.label
import app.testing.sheetScreen
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A visitor's tap on a casino home game tile: the home's log-in destination goes through the casino launcher's
 * events to the lobby, which opens the auth sheet at the log-in.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorGameLoginSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = casinoHomeServer { path -> if (path.contains("content/banners/")) 200 to "[]" else null }
    }

    @Test
    fun `a visitor's tap on a game tile opens the auth sheet at the log-in`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val home = casinoHomeGameSections(controller.get())
        // The Slots section's first game tile (an image without text), below its header's "Show all".
        val nodes = clickables(home.requireView())
        val showAll = nodes.first { label(it) == "Show all" }
        nodes.first { it.boundsInRoot.top >= showAll.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke()

        assertNotNull(sheetScreen<LoginFragment>(controller.get()))
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<AuthWithDynamicRegistrationBottomSheet>().single()
        assertEquals(PinFlowNavigator.PinDestination.LoginDestination, sheet.mode)
        controller.destroy()
    }
}
