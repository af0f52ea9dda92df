/*
 * Runs the lobby on a local server that records the bodies sent to the itsme callback and answers
 * it with a reset code. It answers set_password with an empty success and the status with can_play
 * set to 2. The test launches the lobby with the link, checks the screen it opens and the body
 * that was sent, sets a new password and dismisses the popup that follows.
 */
package app.account

import android.content.Intent
import app.testing.noUpdateServer
import app.testing.recordingBodies
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The itsme password-reset link, as the deep-link activity hands it to the lobby: the link's code goes to the
 * server's itsme callback, and the reset code it answers opens the set-new-password screen; for a self-excluded
 * player (the served status's can_play is 2) the reset's success popup, once dismissed, leads to the responsible
 * gaming dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ItsmePasswordResetLinkTest {

    companion object {
        /**
         * The test calls single() on this list, so a second test sending the callback in the same
         * class would make it fail.
         */
        val bodies = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies(
                "authorization/itsme/callback", bodies,
                """{"success":true,"code":200,"data":{"PasswordResetRequired":true,"PasswordResetCode":"reset-code-42"}}""",
            ) { exchange ->
                val path = exchange.requestURI.path
                // The status is signedInStatus with "can_play":1 swapped for 2. The swap does
                // nothing unless that body contains exactly that text, with no spaces.
                if (path.endsWith("set_password")) 200 to """{"success":true,"code":200,"data":{}}"""
                else if (path.endsWith("/user/status")) 200 to signedInStatus().replace("\"can_play\":1", "\"can_play\":2")
                else null
            }
        )
    }

    @Test
    fun `an itsme reset link opens the new password step with the server's reset code, and an excluded player's reset leads to the responsible gaming dialog`() {
        // The full link goes in the extra, and its query code "abc" must reach the callback as
        // "code":"abc".
        val intent = Intent(RuntimeEnvironment.getApplication(), LobbyActivity::class.java)
            .putExtra("ITSME_PASSWORD_RESET_CODE", "pelvevan://itsme/password-reset?code=abc")
        val controller = Robolectric.buildActivity(LobbyActivity::class.java, intent).setup()
        val screen = sheetScreen<SetNewPasswordDeeplinkFragment>(controller.get())!!
        // The screen's argument is the server's answer, "reset-code-42", not the link's own code.
        assertEquals("reset-code-42", screen.args.value.args.resetPasswordCode)
        // The body must carry both the link's code and the type passwordReset.
        assertTrue(bodies.single(), bodies.single().contains("\"code\":\"abc\"") && bodies.single().contains("\"type\":\"passwordReset\""))
        // Both fields get the same value, so the form can pass its match between password and
        // confirmation.
        screen.binding.passwordField.binding.supportEdit.setText("Secret#2024x")
        screen.binding.confirmField.binding.supportEdit.setText("Secret#2024x")
        screen.binding.continueButton.performClick()
        // The popup appears only after the set_password answer has been handled, so the test idles
        // until it exists instead of reading it at once.
        idleMainLooperUntil { shadowOf(controller.get().application).latestPopupWindow != null }
        shadowOf(controller.get().application).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.popUpWindowPositiveButton)!!.performClick()
        assertNotNull(sheetScreen<ResponsibleGamingDialogFragment>(controller.get()))
        // Destroying the activity ends the lobby before the class's server stops.
        controller.destroy()
    }
}
