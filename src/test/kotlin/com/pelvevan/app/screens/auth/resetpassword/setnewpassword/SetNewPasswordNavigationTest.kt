/*
 * Runs the account-settings password change against a signed-in stub server. The server records
 * every `change_password` body and answers 400 to any body containing "Wrong#". Each test reaches
 * the screen through `openSetNewPassword`, finds the three Compose text fields by their SetText
 * action, and types through that action, idling the main looper after each field. It then fires
 * the continue button's OnClick semantics action and watches `changes` or the latest popup.
 * `changes` is written by the server handler and read by the test, which is why it is a
 * copy-on-write list.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.testing.SignedInAccountMenu
import app.testing.SignedInMainMenu
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Changing the password from the app's start: account settings (from the account menu) lead through the
 * password row to the set-new-password screen, which sends the current and the new password once the
 * repeat matches, and nothing while it does not.
 */
@RunWith(RobolectricTestRunner::class)
class SetNewPasswordNavigationTest {

    /**
     * Lives in the companion, like the server, so it holds bodies for the whole class rather than
     * per test.
     */
    companion object {
        /** The bodies of the password changes that the server got. */
        private val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            if (exchange.requestURI.path.endsWith("/user/settings/change_password")) {
                // Reads the whole request body as UTF-8 text, so JSON fields can be matched as
                // substrings in the assertions.
                val body = exchange.requestBody.readBytes().decodeToString()
                // Recorded before the answer is chosen, so refused changes are recorded as well.
                changes += body
                // A wrong current password is refused.
                if ("Wrong#" in body) 400 to "{\"message\":\"wrong password\"}" else 200 to "{}"
            } else null
        }
    }

    /**
     * Per-test rule; only its `openAccountSettings` and `menu` are used here.
     */
    @get:Rule
    val app = SignedInAccountMenu()

    /** The screen's text fields, in order: the current password, the new one and its repeat. */
    private fun fields(screen: View): List<SemanticsNode> =
        clickables(screen).filter { SemanticsActions.SetText in it.config }

    private fun type(field: SemanticsNode, text: String) {
        // Calls the field's SetText semantics action directly, as the text input would. The `!!`
        // fails the test if the node has no action.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Idling lets the screen's state update before the next field is typed or read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the set-new-password screen from account settings' password row. */
    private fun openSetNewPassword(): Pair<SignedInMainMenu, View> {
        app.openAccountSettings().binding.passwordButton.performClick()
        val menu = app.menu
        val navHost = menu.navHost
        // Polls until navigation has reached the set-new-password destination.
        idleInStepsUntil { navHost.navController.currentDestination?.id == R.id.setNewPasswordFragment }
        assertEquals(R.id.setNewPasswordFragment, navHost.navController.currentDestination?.id)
        // The primary navigation fragment is the current destination's fragment; the cast fails if
        // any other screen is showing.
        val screen = (navHost.childFragmentManager.primaryNavigationFragment as SetNewPasswordFragment).requireView()
        // The Compose fields appear only after composition, so the test waits for all three. The
        // destructuring in the tests depends on this count and order.
        idleInStepsUntil { fields(screen).size == 3 }
        return menu to screen
    }

    @Test
    fun `account settings' password row opens set new password, which sends the new password once its repeat matches`() {
        val (menu, screen) = openSetNewPassword()
        // Destructures by position: the current password, the new one, then the repeat.
        val (current, new, repeat) = fields(screen)
        type(current, "Old#pass2023")
        type(new, "Secret#2024x")
        // The repeat differs from the new password only in its last character, "y" against "x", so
        // continue must send nothing.
        type(repeat, "Secret#2024y")
        val submit = menu.controller.get().getString(R.string.continue_label)
        // Finds the continue button by its label and invokes its OnClick action; `first` throws if
        // no node has that label.
        clickables(screen).first { label(it) == submit }.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the screen time to send; the assertion below expects that nothing arrived, so it
        // relies on this wait returning when its condition never holds.
        idleInStepsUntil { changes.isNotEmpty() }
        assertTrue(changes.toString(), changes.isEmpty())

        // Only the repeat changes, now matching "Secret#2024x". The field is looked up again from
        // the current semantics tree.
        type(fields(screen)[2], "Secret#2024x")
        clickables(screen).first { label(it) == submit }.config[SemanticsActions.OnClick].action!!.invoke()
        idleInStepsUntil { changes.isNotEmpty() }
        assertEquals(1, changes.size)
        // A single body must hold both the new and the old password as JSON fields.
        assertTrue(changes.single(), changes.single().contains("\"new_password\":\"Secret#2024x\""))
        assertTrue(changes.single(), changes.single().contains("\"old_password\":\"Old#pass2023\""))
    }

    @Test
    fun `a refused change shows the screen's own wording of the error once and stays on the screen`() {
        val (menu, screen) = openSetNewPassword()
        val (current, new, repeat) = fields(screen)
        // The "Wrong#" prefix makes the stub server answer 400 with its own message.
        type(current, "Wrong#pass2023")
        type(new, "Secret#2024x")
        type(repeat, "Secret#2024x")
        val submit = menu.controller.get().getString(R.string.continue_label)
        clickables(screen).first { label(it) == submit }.config[SemanticsActions.OnClick].action!!.invoke()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        idleInStepsUntil { application.latestPopupWindow?.isShowing == true }
        val popup = application.latestPopupWindow!!
        // The popup's title must show the screen's generic `something_went_wrong` text, not the
        // server's "wrong password".
        val shown = popup.contentView.findViewById<android.widget.TextView>(R.id.popUpWindowTitleTextView)!!.text.toString()
        assertEquals(menu.controller.get().getString(R.string.something_went_wrong), shown)
        shadowOf(Looper.getMainLooper()).idle() // the rewritten error is shown, not rewritten again
        // An identity check: any later popup would replace `latestPopupWindow`.
        assertTrue(application.latestPopupWindow === popup)
        // The refusal leaves navigation on the set-new-password destination.
        assertEquals(R.id.setNewPasswordFragment, menu.navHost.navController.currentDestination?.id)
    }
}
