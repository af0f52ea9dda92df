package app.ui.click

import android.view.View
import ui.util.debounceClick as debouncedListener

/** Sets a click listener that ignores taps within 500 ms of the last accepted one. */
fun View.debounceClick(onClick: () -> Unit) = setOnClickListener(debouncedListener(onClick))
