package com.pelvevan.app.screens.auth.responsiblegaming

import app.testing.LOGIN_TAKEN
import app.testing.logIn
import app.testing.logInServer
import app.testing.openLoginSheet
import app.testing.sheetScreen
import app.testing.signedInStatus
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log-in of a self-excluded player (the served status's can_play is 2): the server takes the credentials,
 * and the login screen leads to the responsible gaming dialog instead of the lobby.
 */
@RunWith(RobolectricTestRunner::class)
class SelfExcludedLoginTest {

    companion object {
        /** The status is served once the credentials were taken. */
        @get:ClassRule
        @JvmStatic
        val server = logInServer(LOGIN_TAKEN, signedInStatus().replace("\"can_play\":1", "\"can_play\":2"))
    }

    @Test
    fun `a self-excluded player's log-in opens the responsible gaming dialog`() {
        val (controller, login) = openLoginSheet()
        logIn(login)

        assertNotNull(sheetScreen<ResponsibleGamingDialogFragment>(controller.get()))
        controller.destroy()
    }
}
