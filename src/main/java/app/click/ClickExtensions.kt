package app.click

import android.view.View
import app.clicks.debounceClicks

/** Sets [listener] as this view's click listener, ignoring taps within [delayMillis] of the last one. */
fun View.setDebouncedClickListener(delayMillis: Long, listener: (View) -> Unit) = debounceClicks(delayMillis, listener)
