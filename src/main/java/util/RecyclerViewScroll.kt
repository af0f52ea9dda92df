package util

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import ui.LastVisibleItemScrollListener

/**
 * Calls [onEnd] each time scrolling brings the list's last item into view.
 */
fun RecyclerView.onScrolledToEnd(onEnd: () -> Unit) {
    addOnScrollListener(LastVisibleItemScrollListener(Ref.ObjectRef()) { position ->
        if (position == (adapter?.itemCount ?: 0) - 1) onEnd()
    })
}
