package ui.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * A click listener that wraps a raw callback and throttles clicks to the same view.
 *
 * @param intervalMillis Time interval to use when tracking clicks.
 * @param action Function to invoke (action) when clicked.
 */
internal class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    /**
     * Times are kept per view, so one listener can serve several views. The weak keys let
     * unreachable views drop out.
     */
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val lastTime = lastClickTimes[clickedView]
        val now = SystemClock.uptimeMillis()
        // The time is stored before the check, so rapid repeated clicks stay ignored until a gap
        // exceeds intervalMillis.
        lastClickTimes[clickedView] = now
        if (lastTime == null || abs(now - lastTime) > intervalMillis) {
            action()
        }
    }
}
