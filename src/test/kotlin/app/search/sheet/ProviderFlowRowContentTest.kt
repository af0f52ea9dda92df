/*
 * Renders ProviderFlowRowContent inside a FlowRow in a bare ComponentActivity, with the first of
 * two providers selected, then clicks the second button through its semantics OnClick action. It
 * checks the button labels, that the callback got the clicked provider's id, and that the
 * selection moved to the clicked provider.
 */
package app.search.sheet

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.semantics.SemanticsActions
import app.casino.games.Provider
import app.testing.clickables
import app.testing.label
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ProviderFlowRowContentTest {

    @OptIn(ExperimentalLayoutApi::class)
    @Test
    fun `a tapped provider button reports its id and becomes the only selected provider`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val providers = arrayListOf(
            Provider(7L, "alpha", "Alpha"),
            Provider(9L, "beta", "Beta")
        )
        // Alpha starts selected, so the final check shows the click also cleared it.
        providers[0].isSelected.value = true
        val selected = mutableListOf<Long>()
        activity.setContent {
            FlowRow { ProviderFlowRowContent(providers) { selected += it } }
        }
        // Idling the main looper lets composition run before the semantics tree is read, and again
        // after the click so the state changes apply.
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = clickables(activity)
        assertEquals(listOf("Alpha", "Beta"), buttons.map { label(it) })
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(9L), selected)
        assertEquals(listOf(false, true), providers.map { it.isSelected.value })
    }
}
