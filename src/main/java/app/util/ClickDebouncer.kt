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

    // The same call under the other names its callers use.
    @JvmStatic
    fun debounce(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)

    @JvmStatic
    fun setDebouncedClick(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)

    @JvmStatic
    fun setOnDebouncedClick(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)

    @JvmStatic
    fun setDebouncedClickListener(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)

    @JvmStatic
    fun attach(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)

    @JvmStatic
    fun onClick(view: View, intervalMs: Long, listener: (View) -> Unit) = debounceClick(view, intervalMs, listener)
}
