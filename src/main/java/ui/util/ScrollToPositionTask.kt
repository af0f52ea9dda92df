package ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls so that the item at [position] sits at the bottom of [recyclerView]. */
internal class ScrollToPositionTask(
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        // Does nothing if the item has no laid-out view yet.
        layoutManager.findViewByPosition(position)?.let { view ->
            layoutManager.scrollToPositionWithOffset(
                position,
                recyclerView.measuredHeight - view.measuredHeight
            )
        }
    }
}
