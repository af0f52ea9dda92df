/*
 * Builds a SelectionDialog in a bare Robolectric activity over the values 1, 2 and 3, with 2 as
 * the current value. It lays out the dialog's list by hand and reads each row's label and
 * typeface. It then taps the third row and checks what the callback received and that the dialog
 * closed.
 */
package app.selection

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class SelectionDialogTest {

    @Test
    fun `the dialog lists the labelled values, marks the current one and hands a tapped one back`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = mutableListOf<SelectionAdapter.ListItem<Int>>()
        // The arguments are the current value 2, the values listed, a callback that collects each
        // pick into picked, and the label made for each value.
        val dialog = SelectionDialog(activity, 2, listOf(1, 2, 3), { picked += it }, { "Option $it" })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Measuring and laying out the list by hand makes the RecyclerView attach its rows as
        // children before they are read; 2000 px at most leaves room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val labels = rows.map { it.findViewById<CommonTextView>(R.id.labelText)!! }
        assertEquals(listOf("Option 1", "Option 2", "Option 3"), labels.map { it.text.toString() })
        // Only the current value's row, the second, is bold.
        assertEquals(listOf(false, true, false), labels.map { it.typeface == Typeface.DEFAULT_BOLD })

        rows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A single entry means the callback ran once, for the tapped value 3 labelled "Option 3".
        assertEquals(listOf(SelectionAdapter.ListItem(3, false, 2, "Option 3")), picked)
        assertFalse(dialog.isShowing)
    }
}
