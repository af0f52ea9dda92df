package ui

import android.view.View
import android.view.ViewGroup

/** Sets [enabled] on this view and on every view below it. */
fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).setEnabledRecursive(enabled)
    }
}
