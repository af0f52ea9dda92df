package com.pelvevan.app.screens.terms.main

import app.testing.LOGIN_TAKEN
import app.testing.logIn
import app.testing.logInServer
import app.testing.openLoginSheet
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log-in of a player with new terms to accept leads to the terms screen in the auth sheet, whose terms button
 * opens the terms page in the sheet's internal web view.
 */
@RunWith(RobolectricTestRunner::class)
class TermsLinkSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = logInServer(LOGIN_TAKEN, signedInStatus().replace("\"tnc_required\":false", "\"tnc_required\":true"))
    }

    @Test
    fun `the terms screen's terms button opens the terms page in the sheet`() {
        val (controller, login) = openLoginSheet()
        logIn(login)

        sheetScreen<TermsMainFragment>(controller.get())!!.binding.termsButton.performClick()
        assertNotNull(sheetScreen<InternalWebViewFragment>(controller.get()))
        controller.destroy()
    }
}
