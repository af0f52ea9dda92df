package ui.util

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import kotlin.math.abs

/**
 * Passes text changes to [callback], skipping a change that follows the previous one
 * within [intervalMillis].
 */
internal class ThrottledTextWatcher(
    private val callback: (Editable?) -> Unit,
    private val intervalMillis: Long
) : TextWatcher {
    private var lastEventTime: Long? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No op
    }

    override fun afterTextChanged(s: Editable?) {
        val lastTime = lastEventTime
        val now = SystemClock.uptimeMillis()
        // The time is stored even for skipped changes, so steady typing faster than intervalMillis
        // keeps suppressing the callback.
        lastEventTime = now
        // With 300 ms, changes at 0, 200 and 600 ms notify at 0 and 600. A gap of exactly
        // intervalMillis is skipped.
        if (lastTime == null || abs(now - lastTime) > intervalMillis) {
            callback(s)
        }
    }
}
