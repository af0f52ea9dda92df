package com.pelvevan.app.screens.auth.forgotusername

import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The forgotten username from the lobby: the log-in screen's help action leads to the forgot-username screen,
 * whose typed e-mail goes to the server for a login reminder, and the screen says that the mail was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameSheetTest {

    companion object {
        private val reminders = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("restapi/v1/user/login/forgot_login")) {
                reminders += exchange.requestBody.readBytes().decodeToString()
                200 to """{"success":true,"code":200,"data":{}}"""
            } else {
                404 to "{}"
            }
        }
    }

    @Test
    fun `the log-in's help action sends the typed e-mail for a login reminder`() {
        val (controller, login) = openLoginSheet()
        val lobby = controller.get()
        login.viewModel.onHelpClick() // the help link, which the build's brand (ordinal 0) does not show

        val forgot = sheetScreen<ForgotUsernameFragment>(lobby)!!
        forgot.binding.inputField.binding.supportEdit.setText("player@example.com")
        forgot.binding.continueButton.performClick()
        idleMainLooperUntil { shadowOf(lobby.application).latestPopupWindow != null }

        assertTrue(reminders.single().contains("\"email\":\"player@example.com\""))
        assertTrue(shadowOf(lobby.application).latestPopupWindow.isShowing)
        controller.destroy()
    }
}
