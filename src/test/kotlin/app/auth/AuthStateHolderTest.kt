/*
 * Tests AuthStateHolder through an AppLifecycleObserver that is fed process lifecycle events by
 * hand. A proxy AuthApi records the timestamp of each extendSession call.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.domain.AuthApi
import app.model.DepositStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AuthStateHolderTest {

    private val extendedAt = mutableListOf<Long>()

    /**
     * The proxy returns null for every method and records only extendSession's first argument,
     * read as a Long.
     */
    private val authApi = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, args ->
        if (method.name == "extendSession") extendedAt += args[0] as Long
        null
    } as AuthApi

    @Test
    fun `the app state follows the process lifecycle and leaving the foreground extends the session`() {
        val holder = AuthStateHolder(authApi)
        val observer = AppLifecycleObserver(holder)
        val owner = ProcessLifecycleOwner.get()
        // Before any event arrives, the state is IDLE.
        assertEquals(DepositStatus.IDLE, holder.state.value)

        observer.onStateChanged(owner, Lifecycle.Event.ON_START)
        assertEquals(DepositStatus.FOREGROUND, holder.state.value)
        // Entering the foreground does not extend the session.
        assertTrue(extendedAt.isEmpty())

        // This bound, taken just before ON_STOP, shows that the time passed to extendSession is
        // taken at the stop or later.
        val before = System.currentTimeMillis()
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        assertEquals(DepositStatus.BACKGROUND, holder.state.value)
        // A single ON_STOP extends the session exactly once.
        assertEquals(1, extendedAt.size)
        assertTrue(extendedAt[0] >= before)
    }
}
