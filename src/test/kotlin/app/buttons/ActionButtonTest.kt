package app.buttons

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is parked until the start compiles
class ActionButtonTest {

    @Test
    fun `the button shows its translated title, reports a tap and is disabled when asked`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        activity.setContent {
            ActionButton(textRes = R.string.button_try_again, onClick = { taps++ })
            ActionButton(enabled = false, textRes = R.string._cancel, onClick = { taps += 10 })
        }
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = clickables(activity)
        val title = activity.getString(R.string.button_try_again)
        assertEquals(listOf(title, activity.getString(R.string._cancel)), buttons.map { label(it) })
        assertEquals(listOf(false, true), buttons.map { it.config.contains(SemanticsProperties.Disabled) })
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, taps)
    }

    private fun clickables(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick)) found += node
            node.children.forEach(::walk)
        }
        walk(root)
        return found
    }

    private fun label(node: SemanticsNode): String {
        val texts = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.children.forEach(::walk)
        }
        walk(node)
        return texts.joinToString(" ")
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
