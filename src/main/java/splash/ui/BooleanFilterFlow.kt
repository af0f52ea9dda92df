/*
 * Filters a connectivity status stream inside collect, forwarding matching values to the collector
 * in upstream order.
 */
package splash.ui

import app.connectivity2.ConnectivityStatusFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Yalnızca false değerlerini aşağı akışa iletir.
internal class BooleanFilterFlow(
    private val upstream: ConnectivityStatusFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect { value ->
            if (!value) collector.emit(value)
        }
    }
}
