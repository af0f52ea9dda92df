package com.pelvevan.app.screens.auth.enter2faCode

import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.testing.LOGIN_TAKEN
import app.testing.TestKoin
import app.testing.logIn
import app.testing.noUpdateServer
import app.testing.openLoginSheet
import app.testing.recordingBodies
import app.testing.signedInStatus
import app.testing.sheetScreen
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A registration's phone changed from the lobby's log-in: the server answers the credentials with a registration
 * still to verify, the login goes on to the code screen in its activate-registration flow, whose update-phone button
 * opens update registration phone, which sends the typed number with the registration's id; the typed code activates
 * the registration, which signs the player in and closes the sheet, as does a code that an SMS fills in.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRegistrationPhoneSheetTest {

    companion object {
        private val phones = mutableListOf<String>()
        private val activations = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies("registration/activate", activations, LOGIN_TAKEN,
                recordingBodies("registration/update/phone_number", phones, """{"success":true,"code":200,"data":{}}""") { exchange ->
                    val path = exchange.requestURI.path
                    when {
                        path.endsWith("restapi/v1/user/login") ->
                            200 to """{"success":true,"code":200,"data":{"PlayerId":0,"Balance":"0","registration_id":42,
                                "authentication_required":false}}"""
                        activations.isNotEmpty() && path.endsWith("/user/status") -> 200 to signedInStatus()
                        else -> null
                    }
                })
        )
    }

    /** Each test's App starts Koin anew. */
    @get:Rule
    val koin = TestKoin()

    /** The lobby's log-in with the credentials of a registration still to verify, up to its code screen. */
    private fun codeScreen(): Pair<ActivityController<LobbyActivity>, Enter2faCodeFragment> {
        activations.clear() // the status is served once a registration is activated
        phones.clear()
        val (controller, login) = openLoginSheet()
        logIn(login)
        return controller to sheetScreen<Enter2faCodeFragment>(controller.get())!!
    }

    @Test
    fun `the code screen's typed code activates the registration`() {
        val (controller, code) = codeScreen()
        code.binding.smsCodePin.setText("1234") // typed
        idleMainLooperUntil { activations.isNotEmpty() && !code.isAdded }

        assertTrue(activations.single().let { it.contains("42") && it.contains("1234") && it.contains("secret") })
        assertTrue(!code.isAdded) // the sheet closed
        controller.destroy()
    }

    @Test
    fun `an SMS's code fills the code screen, which activates the registration with it`() {
        val (controller, code) = codeScreen()
        // Play services' broadcast of a retrieved SMS, from a sender that holds the permission the screen asks for.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code 1234, valid 10 min"))
        idleMainLooperUntil { activations.isNotEmpty() && !code.isAdded }

        assertTrue(activations.single().let { it.contains("42") && it.contains("1234") })
        controller.destroy()
    }

    @Test
    fun `the code screen's update phone sends the new number`() {
        val (controller, code) = codeScreen()

        code.binding.updatePhoneNumberButton.performClick()
        val screen = sheetScreen<UpdateRegistrationPhoneFragment>(controller.get())!!
        screen.binding.inputField.binding.supportEdit.setText("61234567890")
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { phones.isNotEmpty() }

        assertTrue(phones.single().contains("61234567890"))
        assertTrue(phones.single().contains("42"))
        controller.destroy()
    }

    @Test
    fun `update registration phone's keyboard done sends the new number`() {
        val (controller, code) = codeScreen()

        code.binding.updatePhoneNumberButton.performClick()
        val field = sheetScreen<UpdateRegistrationPhoneFragment>(controller.get())!!.binding.inputField.binding.supportEdit
        field.setText("61234567890")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleMainLooperUntil { phones.isNotEmpty() }

        assertTrue(phones.single().contains("61234567890"))
        controller.destroy()
    }

    @Test
    fun `update registration phone's close goes back to the code screen`() {
        val (controller, code) = codeScreen()

        code.binding.updatePhoneNumberButton.performClick()
        val screen = sheetScreen<UpdateRegistrationPhoneFragment>(controller.get())!!
        screen.binding.closeButton.performClick()
        idleMainLooperUntil { !screen.isAdded }

        assertTrue(!screen.isAdded) // the system's back left it open
        assertTrue(sheetScreen<Enter2faCodeFragment>(controller.get()) != null)
        controller.destroy()
    }
}
