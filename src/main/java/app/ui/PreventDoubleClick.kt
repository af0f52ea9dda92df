package app.ui

import android.view.View

/** Takes no further taps on this view for [intervalMs] (600 ms, the screens' debounce), so a double tap acts once. */
fun View.preventDoubleClick(intervalMs: Long = 600L) {
    isEnabled = false
    postDelayed({ isEnabled = true }, intervalMs)
}
