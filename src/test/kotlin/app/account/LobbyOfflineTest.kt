package app.account

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.connectivity.NetworkConnectivityMonitor
import app.network.ConnectivityObserver
import app.testing.tap
import com.pelvevan.app.App
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The lobby from the app's start follows the device's connectivity: once the network is lost, the lobby's view model
 * reports it offline and the lobby opens the no-internet screen, which stays while its check (on resume and by "Try again")
 * finds no connection and closes once it finds one. The check's probe (the monitor's connect to the service host) answers as
 * [online] says; the rest of the monitor is the app's.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyOfflineTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { 404 to "{}" }
    }

    @Volatile private var online = false

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a lost network takes the lobby to the no-internet screen, which closes once try again finds the connection`() {
        loadKoinModules(module {
            single<ConnectivityObserver> {
                object : ConnectivityObserver by NetworkConnectivityMonitor(get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) {
                    override fun isConnected() = online
                }
            }
        })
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

        val screen = Robolectric.buildActivity(NoInternetActivity::class.java, started.first { it.component?.className == NoInternetActivity::class.java.name }).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(screen.window.decorView, "Try again")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screen.isFinishing)
        online = true
        tap(screen.window.decorView, "Try again")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
        assertTrue((screen.application as App).started)
        controller.destroy()
    }
}
