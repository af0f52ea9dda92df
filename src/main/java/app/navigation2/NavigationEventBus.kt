package app.navigation2

import app.flow.createLatestFlow
import app.flow.peekFirstOrNull
import app.navigation2.NavigationEventChannel.NavigationEvent

class NavigationEventBus : NavigationEventChannel {

    override val events = createLatestFlow<NavigationEvent?>()

    /**
     * Overwrites whatever event is pending, and null clears it.
     */
    override fun setEvent(event: NavigationEvent?) {
        events.tryEmit(event)
    }

    override val currentEvent: NavigationEventChannel.NavigationEvent?
        get() = events.peekFirstOrNull() as NavigationEvent?

    // Clears only when the given event is still the current one; null clears unconditionally.
    override fun clearEvent(current: NavigationEvent?) {
        // Comparing first keeps a newer event from being wiped by a stale clear.
        if (current == events.peekFirstOrNull() || current == null) {
            events.tryEmit(null)
        }
    }
}
