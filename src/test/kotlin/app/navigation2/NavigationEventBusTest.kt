/*
 * Checks that NavigationEventBus keeps only the most recently set event. A clear removes that
 * event only if it is given the same event or null.
 */
package app.navigation2

import app.navigation2.NavigationEventChannel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NavigationEventBusTest {

    @Test
    fun `the latest event replaces the pending one and a clear of it empties the bus`() {
        val bus = NavigationEventBus()
        bus.setEvent(NavigationEvent.Lobby)
        bus.setEvent(NavigationEvent.Withdrawal)
        assertEquals(NavigationEvent.Withdrawal, bus.currentEvent)

        // Clearing with the event that is pending empties the bus.
        bus.clearEvent(NavigationEvent.Withdrawal)
        assertNull(bus.currentEvent)
    }

    @Test
    fun `a stale clear keeps a newer event, while a null clear always empties`() {
        val bus = NavigationEventBus()
        bus.setEvent(NavigationEvent.UrlRedirect("pelvevan://lobby"))

        // Lobby is not the pending redirect, so this clear has no effect.
        bus.clearEvent(NavigationEvent.Lobby)
        assertEquals(NavigationEvent.UrlRedirect("pelvevan://lobby"), bus.currentEvent)

        // Null clears whatever is pending.
        bus.clearEvent(null)
        assertNull(bus.currentEvent)
    }
}
