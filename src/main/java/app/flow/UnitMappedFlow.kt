/*
 * Replaces each value from a TrueFilteredFlow with Unit, so only the number and timing of
 * emissions remain. Each collect wraps the downstream collector in a fresh mapping collector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every value of [source] to [Unit].
 */
class UnitMappedFlow(
    private val source: TrueFilteredFlow
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UnitMapCollector(collector))
    }

    private class UnitMapCollector(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            collector.emit(Unit)
        }
    }
}
