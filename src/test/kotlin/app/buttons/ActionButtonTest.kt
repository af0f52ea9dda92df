/*
 * Renders two ActionButtons in a bare ComponentActivity and inspects them through Compose
 * semantics. The labels must come from the string resources, and only the second button must carry
 * the Disabled property. Invoking the first button's click action must count exactly one tap.
 */
package app.buttons

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ActionButtonTest {

    @Test
    fun `the button shows its translated title, reports a tap and is disabled when asked`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        activity.setContent {
            ActionButton(textRes = R.string.button_try_again, onClick = { taps++ })
            ActionButton(enabled = false, textRes = R.string._cancel, onClick = { taps += 10 })
        }
        // Idling the main looper lets composition run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = clickables(activity)
        val title = activity.getString(R.string.button_try_again)
        assertEquals(listOf(title, activity.getString(R.string._cancel)), buttons.map { label(it) })
        assertEquals(listOf(false, true), buttons.map { it.config.contains(SemanticsProperties.Disabled) })
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // One means only the first handler ran; the second adds ten, so any call to it would show
        // in the total.
        assertEquals(1, taps)
    }
}
