/*
 * Drives the forgot-password flow end to end in Robolectric, against a local server whose handler
 * records the body of each forgot_password request. The test opens the lobby's log-in sheet,
 * reaches the forgot-password screen through the link's span, fills and submits its Compose form,
 * then waits for the lobby's popup before checking the recorded body and the popup's text.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.testing.noUpdateServer
import app.testing.openLoginSheet
import app.testing.recordingBodies
import app.testing.sheetScreen
import app.testing.typeInto
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The forgotten password from the lobby: the toolbar's log-in opens the auth sheet, the log-in screen's
 * forgot-password link leads to the forgot-password screen, whose typed e-mail goes to the server
 * (a local one) for a reset mail; the screen then says that the mail was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordSheetTest {

    companion object {
        /**
         * Filled by the server rule's handler, and shared by the whole class; the asserts expect
         * exactly one entry.
         */
        private val resets = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(recordingBodies("restapi/v1/user/login/forgot_password", resets, """{"success":true,"code":200,"data":{}}"""))
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order; other
     * non-group views add nothing, so a popup can be searched without knowing its layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the log-in's forgot-password link sends the typed e-mail for a reset mail`() {
        val (controller, login) = openLoginSheet()
        val lobby = controller.get()
        // The link is a ClickableSpan inside the text, so the test finds the first span over the
        // whole text and calls its onClick directly.
        val link = login.binding.forgotPasswordButton
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)

        val forgot = sheetScreen<ForgotPasswordFragment>(lobby)!!
        typeInto(forgot.binding.topCompose, "player@example.com")
        // The Compose button is found in the semantics tree as the single clickable labelled with
        // the forgot_password_button string; single throws if none or several match.
        clickables(forgot.binding.topCompose)
            .single { label(it) == forgot.getString(R.string.forgot_password_button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The popup is the first visible sign that the request finished, so waiting for it also
        // waits for the server call.
        idleMainLooperUntil { shadowOf(lobby.application).latestPopupWindow != null }

        assertEquals(1, resets.size)
        assertTrue(resets.single().contains("\"email\":\"player@example.com\""))
        val popup = shadowOf(lobby.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.contentView).contains(forgot.getString(R.string.account_success_password_reset_change)))
        controller.destroy()
    }
}
