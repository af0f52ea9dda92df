package app.ui.click

import android.view.View
import ui.util.DebouncedClickListener

/** Sets a click listener that ignores taps within [intervalMillis] of the last accepted one. */
fun View.debounceClick(intervalMillis: Long, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(intervalMillis, onClick))
