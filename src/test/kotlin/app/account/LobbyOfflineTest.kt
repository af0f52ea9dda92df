package app.account

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The lobby from the app's start follows the device's connectivity: once the network is lost, the lobby's view model
 * reports it offline and the lobby opens the no-internet screen.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyOfflineTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { 404 to "{}" }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a lost network takes the lobby to the no-internet screen`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val before = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(before.toString(), before.none { it.component?.className == NoInternetActivity::class.java.name })

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(started.toString(), 1, started.count { it.component?.className == NoInternetActivity::class.java.name })
        controller.destroy()
    }
}
