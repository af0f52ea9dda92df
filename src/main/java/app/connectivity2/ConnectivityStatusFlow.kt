package app.connectivity2

import app.connectivity.ConnectivityProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps each state of a [ConnectivityProvider]
 * to whether it is connected.
 */
class ConnectivityStatusFlow(
    private val upstream: Flow<ConnectivityProvider.ConnectivityState>,
) : Flow<Boolean> {

    /**
     * Each collection subscribes to upstream again and emits one value per upstream state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Any state other than Connected yields false, and repeats are not filtered.
        upstream.collect { state ->
            collector.emit(state == ConnectivityProvider.ConnectivityState.Connected)
        }
    }
}
