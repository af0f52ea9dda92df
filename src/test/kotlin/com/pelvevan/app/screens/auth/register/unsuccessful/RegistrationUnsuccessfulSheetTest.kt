/*
 * Drives a refused registration against a class-wide stub server, then checks the unsuccessful
 * screen's body text and its back button. Both checks poll the main looper before they assert.
 */
package com.pelvevan.app.screens.auth.register.unsuccessful

import app.testing.farmOccupations
import app.testing.noUpdateServer
import app.testing.openLoginSheet
import app.testing.sendRegistration
import app.testing.sheetScreen
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A registration that the server refuses: the consent page's continue opens the registration unsuccessful screen,
 * which shows the text of the refusal's code, and whose back button returns to the register screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationUnsuccessfulSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer { exchange ->
            if (exchange.requestURI.path.endsWith("restapi/v1/registration/new")) {
                200 to """{"success":false,"code":1,"message":"Account exists","data":{"error":1}}"""
            } else farmOccupations(exchange)
        }
    }

    @Test
    fun `a refused registration opens the unsuccessful screen with the code's text`() {
        val (controller, login) = openLoginSheet()
        sendRegistration(controller.get(), login)

        val unsuccessful = sheetScreen<RegistrationUnsuccessfulFragment>(controller.get())!!
        // The body text can still be empty when the screen is first found, so the looper is idled
        // until some text is set before it is compared.
        idleMainLooperUntil { unsuccessful.binding.bodyText.text.isNotEmpty() }
        assertEquals(unsuccessful.getString(R.string.registration_error_code_1), unsuccessful.binding.bodyText.text.toString())

        unsuccessful.binding.backButton.performClick()
        // The back click navigates on later looper passes, so the test waits until the register
        // screen is resumed; the `?.` tolerates the screen not being in the sheet yet.
        idleMainLooperUntil { sheetScreen<AuthRegisterFragment>(controller.get())?.isResumed == true }
        assertTrue(sheetScreen<AuthRegisterFragment>(controller.get())!!.isResumed)
        // Destroying the activity ends its lifecycle so it does not outlive the test.
        controller.destroy()
    }
}
