package utils

import android.view.View
import android.view.ViewGroup

/** Sets the view's end margin (in pixels), keeping its other margins. */
fun View.setMargins(endMargin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = endMargin
    layoutParams = params
}
