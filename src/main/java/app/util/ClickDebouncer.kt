package app.util

import android.view.View
import app.clicks.debounceClicks

/**
 * Sets click listeners that ignore taps coming within the given interval of the last accepted one.
 */
object ClickDebouncer {
    @JvmStatic
    fun debounceClick(view: View, intervalMs: Long, listener: (View) -> Unit) {
        view.debounceClicks(intervalMs, listener)
    }
}
