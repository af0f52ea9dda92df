/*
 * Walks the holder through its full cycle in one pass. It starts Unauthorized and disabled. send
 * only stores a destination, and clear then publishes Authorized carrying that destination and
 * makes isEnabled true. reset returns both to the start. The order matters, because the Authorized
 * value takes whatever destination was sent before clear.
 */
package app.auth.state

import auth.AuthDestination
import auth.AuthStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AuthDestinationHolderTest {

    @Test
    fun `log-in publishes Authorized with the destination sent before it, log-out resets`() {
        val holder = AuthDestinationHolder()
        assertEquals(AuthStatus.Unauthorized, holder.state.value)
        assertFalse(holder.isEnabled())

        holder.send(AuthDestination.DefaultDestination)
        // send only records the destination; the status changes on clear (log-in done)
        assertEquals(AuthStatus.Unauthorized, holder.state.value)

        holder.clear()
        assertEquals(AuthStatus.Authorized(AuthDestination.DefaultDestination), holder.state.value)
        assertTrue(holder.isEnabled())

        holder.reset()
        assertEquals(AuthStatus.Unauthorized, holder.state.value)
        assertFalse(holder.isEnabled())
    }
}
