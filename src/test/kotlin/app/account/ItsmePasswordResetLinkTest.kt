package app.account

import android.content.Intent
import app.testing.noUpdateServer
import app.testing.recordingBodies
import app.testing.sheetScreen
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The itsme password-reset link, as the deep-link activity hands it to the lobby: the link's code goes to the
 * server's itsme callback, and the reset code it answers opens the set-new-password screen.
 */
@RunWith(RobolectricTestRunner::class)
class ItsmePasswordResetLinkTest {

    companion object {
        val bodies = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies(
                "authorization/itsme/callback", bodies,
                """{"success":true,"code":200,"data":{"PasswordResetRequired":true,"PasswordResetCode":"reset-code-42"}}""",
            )
        )
    }

    @Test
    fun `an itsme reset link opens the new password step with the server's reset code`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LobbyActivity::class.java)
            .putExtra("ITSME_PASSWORD_RESET_CODE", "pelvevan://itsme/password-reset?code=abc")
        val controller = Robolectric.buildActivity(LobbyActivity::class.java, intent).setup()
        val screen = sheetScreen<SetNewPasswordDeeplinkFragment>(controller.get())!!
        assertEquals("reset-code-42", screen.args.value.args.resetPasswordCode)
        assertTrue(bodies.single(), bodies.single().contains("\"code\":\"abc\"") && bodies.single().contains("\"type\":\"passwordReset\""))
        controller.destroy()
    }
}
