/*
 * Popup dismiss listener that runs the optional action first, then clears the host activity's dim
 * from the anchor view's root view.
 */
package app.base

import android.view.View
import android.widget.PopupWindow

class DimDismissListener(
    @JvmField val onDismissAction: (() -> Unit)?,
    @JvmField val host: BaseBindingActivity<*, *>,
    anchorView: View,
): PopupWindow.OnDismissListener {
    private val anchorView: View = anchorView
    override fun onDismiss() {
        if (onDismissAction != null) {
            onDismissAction.invoke()
        }
        host.clearDim(anchorView.rootView)
    }
}
