package com.pelvevan.app.screens.auth.login

import app.testing.logIn
import app.testing.noUpdateServer
import app.testing.recordingBodies
import app.testing.openLoginSheet
import com.pelvevan.domain.models.AppError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pelvevan.app.idleMainLooperUntil
import org.junit.ClassRule

/**
 * The log-in as the app runs it: the lobby's log-in tap opens the auth sheet at the login screen;
 * the log-in goes to the server (a local one, through the app.api.baseUrl setting).
 */
@RunWith(RobolectricTestRunner::class)
class LoginSheetTest {

    companion object {
        private val logins = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        // No update is due; the log-in is refused as wrong credentials are; nothing else is served.
        val server = noUpdateServer(
            recordingBodies("restapi/v1/user/login", logins, """{"success":false,"code":422,"message":"Wrong credentials","data":{"Code":0}}""")
        )
    }

    @Test
    fun `the auth sheet's login screen sends the credentials and reports their refusal`() {
        val (controller, screen) = openLoginSheet()
        assertTrue(screen.binding.loginButton.isShown)

        logIn(screen, "player@example.com") // typed
        idleMainLooperUntil { screen.viewModel.errors.value != null }

        assertEquals(1, logins.size)
        assertTrue(logins.single().contains("player@example.com"))
        val error = screen.viewModel.errors.value as AppError.NetworkError
        assertEquals(422, error.code)
        assertEquals(screen.getString(com.pelvevan.app.R.string.login_email_locked), error.message)
        controller.destroy()
    }
}
