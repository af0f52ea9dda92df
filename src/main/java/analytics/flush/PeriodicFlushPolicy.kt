package analytics.flush

import app.analytics.FlushEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Flush on a fixed interval.
 *
 * Unlike [CountFlushPolicy], this policy is not driven by event volume — it posts
 * a [FlushEvent] to the analytics instance every [intervalMillis] until [stop]
 * is called. A non-positive interval posts nothing.
 */
class PeriodicFlushPolicy(val intervalMillis: Long) : FlushPolicy {

    var job: Job? = null
    var running: Boolean = false

    override fun start(analytics: Analytics) {
        // Guards against a second loop when start is called twice.
        if (running) return
        running = true
        job = analytics.b.b.launch(analytics.b.e) {
            // Posts before delaying, so the first flush is immediate; a non-positive interval
            // never enters the loop.
            while (isActive && intervalMillis > 0) {
                analytics.d().b(FlushEvent)
                delay(intervalMillis)
            }
        }
    }

    override fun onEvent(event: BaseEvent) = Unit

    override fun shouldFlush(): Boolean = false

    override fun stop() {
        if (!running) return
        running = false
        // Cancelling ends the loop at its next delay.
        job?.cancel()
    }

    override fun reset() = Unit
}
