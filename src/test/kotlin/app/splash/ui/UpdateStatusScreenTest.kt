/*
 * Renders UpdateStatusScreen in a bare activity with the status LowerThanMin and reads its
 * clickable semantics nodes. It checks the two buttons' labels against string resources. It then
 * invokes each button's click action in turn and checks that the events arrive in the same order.
 */
package app.splash.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.update.UpdateState
import com.pelvevan.app.screens.splash.main.SplashMainEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UpdateStatusScreenTest {

    @Test
    fun `the splash update prompt labels its second button by the status and sends each button's event`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<SplashMainEvent>()
        activity.setContent {
            UpdateStatusScreen(UpdateState.LowerThanMin("https://example.invalid/app"), onAction = { events += it })
        }
        shadowOf(Looper.getMainLooper()).idle()

        // clickables walks the unmerged semantics tree depth first, so the list follows the
        // buttons' order on screen.
        val buttons = clickables(activity)
        assertEquals(listOf(activity.getString(2132017219), activity.getString(2132017398)), buttons.map { label(it) })
        // Each node's OnClick action is invoked directly, with no touch event, and the main looper
        // then runs whatever work the clicks posted.
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idle()

        // The first button sends the update event and the second sends the close event.
        assertEquals(listOf(SplashMainEvent.OnUpdateButtonClick, SplashMainEvent.OnCloseButtonClick), events)
    }
}
