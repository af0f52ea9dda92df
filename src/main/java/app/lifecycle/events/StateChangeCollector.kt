package app.lifecycle.events

import Lc.H_2
import Oc.c0_2

/** Runs [block] with the given scope and the events of [observer]. */
class StateChangeCollector(
    private val block: suspend (H_2, c0_2<LifecycleStateChange>) -> Unit,
    private val observer: ActivityLifecycleObserver
) {
    suspend fun collect(scope: H_2) {
        // block receives the observer's own event flow, not a copy.
        block(scope, observer.events)
    }
}
