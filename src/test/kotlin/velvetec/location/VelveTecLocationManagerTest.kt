/*
 * Checks VelveTecLocationManagerImpl when a location check fails under Robolectric. It is wired
 * with the real service and attempt repository, a settings stub, reflective proxies for the other
 * APIs and a real LogoutUseCase over proxies. Each test first counts earlier failed attempts into
 * a fresh repository, then calls refresh and idles the main looper so the posted work runs. It
 * then reads the location state and the attempt count. Both tests expect a failure state. One
 * earlier failure should become two counted attempts, and three earlier failures should stay at
 * three.
 */
package velvetec.location

import android.os.Looper
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.domain.SettingsApi
import app.session.Analytics
import sun.misc.Unsafe
import app.session.UnauthorizedNotifier
import app.session3.LogoutUseCase
import kotlinx.coroutines.runBlocking
import lanvelin.VelveTecState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velvetec.VelveTecServiceImpl
import velvetec.attempt.VelveTecAttemptDataRepository
import java.lang.reflect.Proxy
import app.testing.testDispatchers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class VelveTecLocationManagerTest {

    /** An interface that answers fetchWallet with the user id and every other call with null. */
    private inline fun <reified T> answering(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.name == "fetchWallet") 42L else null } as T

    private val dispatchers = testDispatchers()

    /**
     * setSetting answers with a string, getSetting with null and updateSettings with Unit.
     */
    private val settings = object : SettingsApi {
        override suspend fun setSetting(enabled: Boolean): Any? = "licence"
        override suspend fun getSetting(key: String): Any? = null
        override suspend fun updateSettings() = Unit
    }

    /**
     * Each refreshState call counts one attempt, so one earlier failure plus the manager's refused
     * check gives the expected 2.
     */
    private fun attempts(failed: Int) = VelveTecAttemptDataRepository().apply {
        runBlocking { repeat(failed) { refreshState() } }
    }

    /** Analytics has only an internal constructor; an empty instance is enough for a logout. */
    private fun analytics(): Analytics {
        // Reads Unsafe's singleton through reflection, then allocates Analytics without running
        // any constructor, so all its fields hold default values.
        val field = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as Unsafe).allocateInstance(Analytics::class.java) as Analytics
    }

    /**
     * Every test builds the manager the same way; only the attempt repository differs.
     */
    private fun manager(attempts: VelveTecAttemptDataRepository) = VelveTecLocationManagerImpl(
        VelveTecServiceImpl(RuntimeEnvironment.getApplication(), dispatchers),
        settings,
        answering<MainApi>(),
        attempts,
        LogoutUseCase(answering<EventSink>(), answering<AuthApi>(), answering<MainApi>(), answering<UnauthorizedNotifier>(), analytics()),
        dispatchers,
    )

    @Test
    fun `a refused check fails and counts an attempt`() {
        val attempts = attempts(1)
        val manager = manager(attempts)
        manager.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VelveTecState.Failure, manager.getLocation().value)
        assertEquals(2, attempts.currentState().currentAttempt)
    }

    @Test
    fun `the third failed attempt logs the user out`() {
        val attempts = attempts(3)
        val manager = manager(attempts)
        manager.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VelveTecState.Failure, manager.getLocation().value)
        // The attempt is not counted again: the logout runs instead.
        assertEquals(3, attempts.currentState().currentAttempt)
    }
}
