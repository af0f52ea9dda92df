/*
 * Holds two nullable Long values for a TimeTracker. Elapsed values go out through a shared flow
 * that starts with null. The limit is a state flow that keeps only its first non-null value.
 */
package app.events

import app.flow.createEventFlow
import app.timer.TimeTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class LongFlowHolder : TimeTracker {

    private val eventFlow: MutableStateFlow<Long?> = MutableStateFlow(null)

    private val stateFlow = app.flow.createLatestFlow<Long?>()

    init {
        // Emits null once at construction, before any setElapsed call.
        stateFlow.tryEmit(null)
    }

    override val elapsedFlow: Flow<Long?> = stateFlow.asSharedFlow()

    override fun setElapsed(time: Long?) {
        stateFlow.tryEmit(time)
    }

    override val state: StateFlow<Long?> = eventFlow.asStateFlow()

    override fun setLimit(limit: Long?) {
        // compareAndSet succeeds only while the value is null, so the first non-null limit stays
        // and every later call, including setLimit(null), leaves it unchanged.
        eventFlow.compareAndSet(null, limit)
    }

}
