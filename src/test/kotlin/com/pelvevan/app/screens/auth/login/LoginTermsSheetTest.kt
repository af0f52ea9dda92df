package com.pelvevan.app.screens.auth.login

import app.testing.LOGIN_TAKEN
import app.testing.logIn
import app.testing.logInServer
import app.testing.openLoginSheet
import app.testing.recordingBodies
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.terms.main.TermsMainFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log-in of a player with new terms to accept (the served status's tnc_required): the login screen leads to the
 * terms screen in the auth sheet, whose continue sends the acceptance and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTermsSheetTest {

    companion object {
        private val acceptances = mutableListOf<String>()

        /** The status is served once the credentials were taken. */
        @get:ClassRule
        @JvmStatic
        val server = logInServer(
            LOGIN_TAKEN,
            signedInStatus().replace("\"tnc_required\":false", "\"tnc_required\":true"),
            recordingBodies("/user/accept_tnc", acceptances),
        )
    }

    @Test
    fun `a log-in with new terms opens the terms, whose continue accepts them`() {
        val (controller, login) = openLoginSheet()
        logIn(login)
        idleMainLooperUntil { sheetScreen<TermsMainFragment>(controller.get()) != null } // the log-in's answer comes from another thread

        val terms = sheetScreen<TermsMainFragment>(controller.get())!!
        terms.binding.checkBox.isChecked = true
        terms.binding.continueButton.performClick()
        idleMainLooperUntil { acceptances.isNotEmpty() && !terms.isAdded }
        assertTrue(acceptances.isNotEmpty() && !terms.isAdded)
        controller.destroy()
    }
}
