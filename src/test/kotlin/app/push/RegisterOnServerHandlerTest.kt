package app.push

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A failed device registration is tried again when the push service's error may pass, and not when it refused it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start
class RegisterOnServerHandlerTest {

    @Test
    fun `a server error's reply schedules a retry, a refused registration's does not`() {
        val app = RuntimeEnvironment.getApplication()

        val serverError = RegisterOnServerHandler(app)
        serverError.onFailure(503, null, """{"code":503}""")
        assertTrue(serverError.handler.hasCallbacks(serverError.retryTask))

        val refused = RegisterOnServerHandler(app)
        refused.onFailure(400, null, """{"code":400}""")
        assertFalse(refused.handler.hasCallbacks(refused.retryTask))
    }
}
