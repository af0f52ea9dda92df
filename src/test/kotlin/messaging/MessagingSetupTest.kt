/*
 * Checks MessagingSetup.fetchSession, which takes a channel key and a push token and is expected
 * to return a session and hand the token to the messaging library's PushNotifications. The helper
 * starts the call, runs the main looper so the work queued there completes, then awaits the
 * result.
 */
package messaging

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.messaging.android.push.PushNotifications

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class MessagingSetupTest {

    private val setup = MessagingSetup(RuntimeEnvironment.getApplication())

    private fun session(pushToken: String?) = runBlocking {
        // Unconfined runs the call on this thread up to its first suspension, so its main-looper
        // work is already queued when idle runs.
        val result = async(Dispatchers.Unconfined) { setup.fetchSession("channel-key", pushToken) }
        // The setup runs on the main dispatcher.
        shadowOf(Looper.getMainLooper()).idle()
        result.await()
    }

    @Test
    fun `the chat setup hands the push token on, and without a token gives no session`() {
        assertNotNull(session("token-1"))
        assertEquals("token-1", PushNotifications.pushToken)

        // A null token gives no session and leaves PushNotifications holding the earlier token-1.
        assertNull(session(null))
        assertEquals("token-1", PushNotifications.pushToken)
    }
}
