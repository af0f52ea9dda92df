package com.pelvevan.app.screens.otp

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.otp.OtpFragmentArgs
import app.testing.LobbyDepositRule
import app.testing.clickText
import app.testing.clickables
import app.testing.depositContent
import app.testing.label
import app.testing.texts
import app.testing.typeInto
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The deposit's code screen from the app's start: a deposit with a method that takes a phone number,
 * which the provider takes in without a payment page, opens the OTP screen; the typed code goes to the
 * server with the deposit's request id, and the accepted deposit shows its success.
 */
@RunWith(RobolectricTestRunner::class)
class OtpDepositTest {

    companion object {
        private val returnRequests = mutableListOf<String>()
        private val depositRequests = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when (exchange.requestURI.path) {
                "/restapi/v1/user/available_banks" -> 200 to """[{"id":7,"bank_id":42,"name":"Voucher","code":"voucher","min_deposit":20,"max_deposit":300,"is_primary":true},
                    {"id":9,"bank_id":61,"name":"Mobile","code":"mobile","min_deposit":10,"max_deposit":500,"is_primary":true,
                    "form_data":[{"Type":"phone_number","Name":"phone"}]}]"""
                // The provider takes the deposit in, with no payment page.
                "/restapi/v1/deposits/perform" -> {
                    depositRequests += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"PaymentResult":true,"DepositRequestId":"r7"}"""
                }
                "/restapi/v1/deposits/request_return" -> {
                    val request = exchange.requestBody.readBytes().decodeToString()
                    returnRequests += request
                    // The provider refuses the code 000000.
                    if ("000000" in request) 500 to "{}" else 200 to """{"AdditionalData":null}"""
                }
                else -> depositContent(exchange.requestURI.path) ?: (404 to "{}")
            }
        }
    }

    @get:Rule
    val app = LobbyDepositRule()

    /** Opens deposit signed in, picks the phone method, types a phone and an amount, and submits. */
    private fun openOtp(): OTPFragment {
        returnRequests.clear()
        depositRequests.clear()
        val lobby = app.open()
        val fragments = lobby.fragments
        val deposit = lobby.deposit
        clickText({ deposit.requireView() }, "Mobile")
        // The picked method's form shows its phone field, whose typed number the deposit takes.
        val field = { phone: Boolean -> clickables(deposit.requireView()).firstOrNull { SemanticsActions.SetText in it.config && ("Player phone" in label(it)) == phone } }
        idleMainLooperUntil { field(true) != null }
        field(true)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("61234567890"))
        field(false)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000"))
        shadowOf(Looper.getMainLooper()).idle()
        clickText({ deposit.requireView() }, "Deposit")

        idleMainLooperUntil { fragments().primaryNavigationFragment is OTPFragment }
        val otp = fragments().primaryNavigationFragment as OTPFragment
        // The deposit and the code screen get the typed phone number.
        assertTrue(depositRequests.toString(), depositRequests.single().contains("\"PhoneNumber\":\"61234567890\""))
        assertEquals("61234567890", OtpFragmentArgs.fromBundle(otp.requireArguments()).otpData.phoneNumber)
        return otp
    }

    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    @Test
    fun `a deposit with a phone method asks for the code, which is sent with the deposit and shows its success`() {
        val otp = openOtp()
        typeInto(otp.requireView(), "123456")
        clickText({ otp.requireView() }, "Deposit telco reference and submit")
        idleMainLooperUntil { returnRequests.isNotEmpty() }
        val success = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { runCatching { texts(it) }.getOrNull() } }
        idleMainLooperUntil { success() != null }

        val sent = returnRequests.single()
        assertTrue(sent, "\"bank_id\":61" in sent && "123456" in sent && "r7" in sent)
        assertTrue(success().toString(), "Success deposit message" in success()!!)
    }

    @Test
    fun `after three refused codes the fourth is not sent and the limit shows`() {
        val otp = openOtp()
        // The main menu sheet is a dialog too; the screen's dialogs show over it.
        val sheetOnly = shownDialogs().size
        typeInto(otp.requireView(), "000000")
        repeat(3) { attempt ->
            clickText({ otp.requireView() }, "Deposit telco reference and submit")
            idleMainLooperUntil { returnRequests.size == attempt + 1 && shownDialogs().size > sheetOnly }
            // The refusal shows in the error dialog, which its button closes.
            clickText({ shownDialogs().last().window!!.decorView }, "Two factor validation alert ok")
            idleMainLooperUntil { shownDialogs().size == sheetOnly }
        }
        clickText({ otp.requireView() }, "Deposit telco reference and submit")
        idleMainLooperUntil { shownDialogs().size > sheetOnly }

        assertEquals(3, returnRequests.size)
        val limit = texts(shownDialogs().last().window!!.decorView)
        assertTrue(limit.toString(), "Two factor validation alert title" in limit)
    }
}
