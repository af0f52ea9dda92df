package com.pelvevan.app.screens.auth.register

import app.testing.openLoginSheet
import app.testing.registrationServer
import app.testing.sendRegistration
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.screens.terms.main.TermsMainFragment
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A registration whose new player has terms to accept (the served status's tnc_required): the register screen's
 * consent page sends the registration and leads on to the terms screen in the auth sheet.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTermsSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = registrationServer(signedInStatus().replace("\"tnc_required\":false", "\"tnc_required\":true"))
    }

    @Test
    fun `a registration with terms to accept leads from the consent page to the terms`() {
        val (controller, login) = openLoginSheet()
        sendRegistration(controller.get(), login)
        assertNotNull(sheetScreen<TermsMainFragment>(controller.get()))
        controller.destroy()
    }
}
