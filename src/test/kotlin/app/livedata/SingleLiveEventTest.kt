/*
 * Checks that SingleLiveEvent delivers a call to the observer registered at that moment and does
 * not replay it to an observer added afterwards.
 */
package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class SingleLiveEventTest {

    /**
     * A lifecycle owner already RESUMED, so an observer counts as active from the moment it is
     * registered.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun `an event reaches the observer once and is not replayed to a new observer`() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()

        event.observe(Owner()) { first += it }
        event.call("go")
        // Registered after the call; a plain LiveData would hand this observer the last value.
        event.observe(Owner()) { second += it }

        assertEquals(listOf("go"), first)
        // Nothing arrives, so the value was used up by the first delivery.
        assertEquals(emptyList<String?>(), second)
    }
}
