package app.events2

import app.flow.createEventFlow
import app.model.NavigationTarget

class EventBus : EventSource, EventSink {

    override val events = createEventFlow<NavigationTarget>()

    /**
     * Every posted target goes to the same events object that observers read.
     */
    override fun post(event : NavigationTarget) {
        events.b(event)
    }
}
