/*
 * Adapts an optional callback to a click listener that ignores the clicked view and does nothing
 * when the callback is null.
 */
package app.base

import android.view.View

class ViewClickAction(private val callback: (() -> Unit)?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.invoke()
    }
}
