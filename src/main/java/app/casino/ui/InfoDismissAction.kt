package app.casino.ui

import android.view.View

/**
 * Keeps the game screen's toolbar in one corner of its parent, [margin] pixels from both nearest
 * edges. The screen attaches the toolbar at a corner; after a drag, ToolbarPositionCalculator moves
 * it to the nearest corner and attaches it there again.
 */
class InfoDismissAction(val margin: Int) {

    enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    var corner: Corner = Corner.TOP_RIGHT
        private set

    /** Places [toolbar] at [corner] once it and its parent are laid out. */
    fun attach(toolbar: View, corner: Corner) {
        this.corner = corner
        toolbar.post {
            val parent = toolbar.parent as? View ?: return@post
            val left = corner == Corner.TOP_LEFT || corner == Corner.BOTTOM_LEFT
            val top = corner == Corner.TOP_LEFT || corner == Corner.TOP_RIGHT
            toolbar.x = (if (left) margin else parent.width - (toolbar.width + margin)).toFloat()
            toolbar.y = (if (top) margin else parent.height - (toolbar.height + margin)).toFloat()
        }
    }
}
