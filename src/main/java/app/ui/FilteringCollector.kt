/*
 * Forwards each value to the downstream collector unless it equals SessionEvent.NONE;
 * non-SessionEvent values make the cast throw.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import app.session.SessionEvent

class FilteringCollector<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as SessionEvent) != SessionEvent.NONE) {
            downstream.emit(value)
        }
    }
}
