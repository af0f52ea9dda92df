package com.pelvevan.app.screens.auth.enter2faCode

import app.testing.logIn
import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A registration's phone changed from the lobby's log-in: the server answers the credentials with a registration
 * still to verify, the login goes on to the code screen in its activate-registration flow, whose update-phone button
 * opens update registration phone, which sends the typed number with the registration's id.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRegistrationPhoneSheetTest {

    companion object {
        private val phones = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("restapi/v1/user/login") ->
                    200 to """{"success":true,"code":200,"data":{"PlayerId":0,"Balance":"0","registration_id":42,
                        "authentication_required":false}}"""
                path.endsWith("registration/update/phone_number") -> {
                    phones += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"success":true,"code":200,"data":{}}"""
                }
                else -> 404 to "{}"
            }
        }
    }

    @Test
    fun `the code screen's update phone sends the new number`() {
        val (controller, login) = openLoginSheet()
        logIn(login)
        val code = sheetScreen<Enter2faCodeFragment>(controller.get())!!

        code.binding.updatePhoneNumberButton.performClick()
        val screen = sheetScreen<UpdateRegistrationPhoneFragment>(controller.get())!!
        screen.binding.inputField.binding.supportEdit.setText("61234567890")
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { phones.isNotEmpty() }

        assertTrue(phones.single().contains("61234567890"))
        assertTrue(phones.single().contains("42"))
        controller.destroy()
    }
}
