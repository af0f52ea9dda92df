package app.connectivity2

import app.network.ConnectivityObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps each state of a [ConnectivityObserver]
 * to whether it is connected.
 */
class ConnectivityStatusFlow(
    private val upstream: Flow<ConnectivityObserver.Status>,
) : Flow<Boolean> {

    /**
     * Each collection subscribes to upstream again and emits one value per upstream state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Any state other than Available yields false, and repeats are not filtered.
        upstream.collect { state ->
            collector.emit(state == ConnectivityObserver.Status.Available)
        }
    }
}
