/*
 * One object serves as both EventSource and EventSink, sharing a single flow of NavigationTarget
 * events.
 */
package app.events2

import app.flow.createEventFlow
import app.model.NavigationTarget
import kotlinx.coroutines.flow.MutableSharedFlow

class EventBus : EventSource, EventSink {

    @Suppress("UNCHECKED_CAST")
    override val events = createEventFlow() as MutableSharedFlow<NavigationTarget>

    override fun post(event : NavigationTarget) {
        // tryEmit never suspends, and its result is ignored, so an event the flow refuses is
        // dropped.
        events.tryEmit(event)
    }
}
