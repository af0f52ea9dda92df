package analytics.flush

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

/**
 * Strategy for deciding when to flush queued analytics events.
 */
interface FlushPolicy {
    /**
     * Attaches the policy to [analytics]. Timer-based policies start their job here.
     */
    fun start(analytics: Analytics)

    /**
     * Records a dispatched event so count-based policies can bump their counters.
     */
    fun onEvent(event: BaseEvent)

    /**
     * Return `true` when the queued events should be flushed.
     */
    fun shouldFlush(): Boolean

    /** Releases timers/jobs started in [start]. */
    fun stop()

    /** Clears the policy's state. */
    fun reset()
}
