package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Unit] after [initialDelay] and then every [repeatDelay], forever.
 */
class DelayedEmitter(private val initialDelay: Long, private val repeatDelay: Long) {

    suspend fun emitTo(collector: FlowCollector<Unit>) {

        delay(initialDelay)
        collector.emit(Unit)

        // This never returns normally; it stops only when the collector is cancelled.
        while (true) {
            delay(repeatDelay)
            collector.emit(Unit)
        }
    }
}
