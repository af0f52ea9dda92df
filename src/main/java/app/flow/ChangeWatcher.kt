/*
 * Turns a flow of numbers into booleans, one per value after the first, true only on a drop from 1
 * to 0, so 1, 0, 0, 1 emits true, false, false.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For every value after the first, emits whether it is a falling edge from 1 to 0.
 */
class ChangeWatcher(
    private val source: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Created per collect call, so each collector tracks its own previous value.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = UnsetSentinel.UNSET

        source.collect(FallingEdgeCollector(collector, previous))
    }

    private class FallingEdgeCollector(
        private val collector: FlowCollector<Boolean>,
        private val previous: Ref.ObjectRef<Any?>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val prevValue = previous.element

            if (prevValue !== UnsetSentinel.UNSET) {
                // A null or non-numeric value throws here, and fractions are truncated, so 1.9
                // counts as 1.
                val current = (value as Number).toInt()
                val isFallingEdge = (prevValue as Number).toInt() == 1 && current == 0
                collector.emit(isFallingEdge)
            }

            previous.element = value
        }
    }
}
