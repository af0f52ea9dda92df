/*
 * Adapts a no-argument callback into a View handler that ignores the view.
 */
package app.garnerex

import android.view.View

class ViewClickAction(
    private val onClick: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick()
    }

}
