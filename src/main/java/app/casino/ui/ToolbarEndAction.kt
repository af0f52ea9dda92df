package app.casino.ui

import android.view.View

/**
 * Runs when the toolbar's snap animation ends: the toolbar stays attached at the corner it moved to.
 * [position] is the offset index the calculator hands on (always 0).
 */
class ToolbarEndAction(
    private val orientation: InfoDismissAction,
    private val position: Int,
    private val toolbar: View,
    private val screenRect: InfoDismissAction.Corner,
) : Runnable {
    override fun run() {
        orientation.attach(toolbar, screenRect)
    }
}
