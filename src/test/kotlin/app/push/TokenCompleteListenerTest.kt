/*
 * Checks, under Robolectric with a bare Application, that TokenCompleteListener writes a completed
 * Firebase task's token under the preferences key read back through PrefsUtils, and that a failed
 * task or an empty token leaves that key unset.
 */
package app.push

import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import push.core.PrefsUtils

/** The push registration token that Firebase issues is kept for the push SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start
class TokenCompleteListenerTest {

    @Test
    fun `an issued token is kept as the registration id, a failed or empty one is not`() {
        val app = RuntimeEnvironment.getApplication()
        fun registrationId() = PrefsUtils.getString(app, "registration_iid", "")

        // The failed task and the empty token both run before any real token, so the empty default
        // read next shows that neither of them wrote anything.
        TokenCompleteListener(app).onComplete(Tasks.forException(Exception("no token")))
        TokenCompleteListener(app).onComplete(Tasks.forResult(""))
        assertEquals("", registrationId())

        TokenCompleteListener(app).onComplete(Tasks.forResult("token-1"))
        assertEquals("token-1", registrationId())
    }
}
