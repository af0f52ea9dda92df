/*
 * Runs the given action, then dismisses the popup window; the clicked view is ignored.
 */
package app.base

import android.view.View
import android.widget.PopupWindow

class PopupDismissClickListener(
    @JvmField val action: () -> Unit,
    @JvmField val popupWindow: PopupWindow
): (View) -> Unit {
    override fun invoke(view: View) {
        action()
        popupWindow.dismiss()
    }
}
