package app.clicks

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores taps coming within [intervalMs] of the last accepted one.
 */
fun View.debounceClicks(intervalMs: Long, listener: (View) -> Any?) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            listener(view)
        }
    }
}
