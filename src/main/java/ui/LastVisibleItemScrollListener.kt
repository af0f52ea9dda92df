package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Reports the position of the last visible item whenever scrolling changes it; the last reported
 * position is kept in [lastVisiblePosition].
 */
class LastVisibleItemScrollListener(
    private val lastVisiblePosition: Ref.ObjectRef<Int?>,
    private val onPositionChanged: (Int) -> Any?,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findLastVisibleItemPosition()
        if (position != lastVisiblePosition.element) {
            lastVisiblePosition.element = position
            onPositionChanged(position)
        }
    }
}
