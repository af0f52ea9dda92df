package app.ui.picker

import android.view.View

/**
 * A form field that hands focus on to the view after it; forms chain their fields through it.
 */
interface FocusChainable {
    fun setNextFocus(view: View)
}
