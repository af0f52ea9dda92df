/*
 * Click handler that runs the action first, then dismisses the popup, whichever view was clicked.
 */
package app.base

import android.view.View
import android.widget.PopupWindow

class PopupActionClickListener(
    @JvmField val action: () -> Unit,
    @JvmField val popupWindow:  PopupWindow,
): (View) -> Unit {
    override fun invoke(view: View) {
        action()
        popupWindow.dismiss()
    }
}
