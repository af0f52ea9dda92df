package analytics.flush

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

/**
 * Flush once [threshold] events have been dispatched since the last reset.
 *
 * A threshold below 1 falls back to 20.
 */
class CountFlushPolicy(threshold: Int) : FlushPolicy {

    /**
     * Values below 1 become 20, so an empty count never flushes.
     */
    var threshold: Int = if (threshold < 1) 20 else threshold
    var eventCount: Int = 0

    override fun start(analytics: Analytics) = Unit

    override fun onEvent(event: BaseEvent) {
        eventCount++
    }

    /**
     * Stays true until reset zeroes the count.
     */
    override fun shouldFlush(): Boolean = eventCount >= threshold

    override fun stop() = Unit

    override fun reset() {
        eventCount = 0
    }
}
