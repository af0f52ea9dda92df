package app.account

import android.os.Looper
import app.util.XPushManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.messaging.keepIssuedToken
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import ie.imobile.extremepush.ui.InboxActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * From the app's start: the splash hands the app's remote keys and Firebase's push token to the third-party
 * libraries, which sets up the push SDK, so the lobby's bell opens the push SDK's inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LobbyInboxTest.RemoteKeys::class], instrumentedPackages = ["com.google.firebase.database"])
class LobbyInboxTest {

    /** The Realtime Database as the operator fills it: the app's keys (an empty Sentry DSN leaves Sentry off). */
    @Implements(DatabaseReference::class)
    class RemoteKeys {
        @Implementation
        fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot("keys", null,
            mapOf("sentry_dsn" to "", "xtremepush_app_key" to "push-app", "xtremepush_sender_id" to "sender")
                .map { (key, value) -> DataSnapshot(key, value, emptyList()) }))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule()
    }

    @Test
    fun `the lobby's bell opens the push inbox`() {
        keepIssuedToken(RuntimeEnvironment.getApplication(), "push-token")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleMainLooperUntil { XPushManager.config != null }

        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        lobby.binding.toolbar.binding.bellButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(InboxActivity::class.java.name, shadowOf(lobby).nextStartedActivity.component?.className)
    }
}
