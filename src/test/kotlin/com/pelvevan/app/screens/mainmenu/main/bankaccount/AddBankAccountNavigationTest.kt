/*
 * Drives the add-bank-account journey in Robolectric against a local HTTP server whose handler
 * answers for the app's backend. The test opens the login sheet, pushes a KYC error effect into
 * the login view model, follows the KYC screen's button to personal details and taps its bank
 * account icon. The handler records each bank request body into the shared saved list. The test
 * polls that list to know the request arrived before it checks the body and the navigation back.
 */
package com.pelvevan.app.screens.mainmenu.main.bankaccount

import android.os.Looper
import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment
import com.pelvevan.domain.models.auth.LoginData
import androidx.navigation.fragment.findNavController
import com.pelvevan.app.R
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a bank account from the lobby's log-in (it needs the Places SDK, so Java 21+): personal details (opened from
 * the KYC error screen's update details; the login never posts the KYC event, so the test does) of a player with
 * elevated privileges opens add bank account from its bank account icon, which sends the typed account number and goes
 * back on the server's success.
 */
@RunWith(RobolectricTestRunner::class)
class AddBankAccountNavigationTest {

    companion object {
        /**
         * CopyOnWriteArrayList lets the handler append while the test reads; it lives as long as
         * the class-wide server does.
         */
        private val saved = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                // Each bank request's raw body is kept as text so the test can search it for the
                // exact number sent.
                exchange.requestURI.path.endsWith("/user/bank") -> {
                    saved += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"Code":0}"""
                }
                // ValidUntil is set an hour after now, so the privilege is still valid when the
                // screen checks it.
                exchange.requestURI.path.endsWith("/check_elevated_privileges_record") ->
                    200 to """{"ElevatedPrivilegesEnabled":true,"ValidUntil":"${Instant.now().plus(Duration.ofHours(1))}"}"""
                exchange.requestURI.path.endsWith("/user/profile/personal_info") ->
                    200 to """{"player_first_name":{"value":"Ann","can_edit":true}}"""
                else -> 404 to "{}"
            }
        }
    }

    @Test
    fun `personal details' bank account icon opens add bank account, which sends the typed number`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.effects.value = LoginEvent.KycError(true, LoginData("ann", "secret"), false, ResponsibleGamingDialogType.SELF_EXCLUDED)
        sheetScreen<KycErrorFragment>(controller.get())!!.binding.actionButton.performClick()
        val details = sheetScreen<PersonalDetailsFragment>(controller.get())!!
        // Waits until the icon is shown before clicking it, because it is not visible when the
        // screen first opens.
        idleMainLooperUntil { details.binding.clearIcon.isShown }
        details.binding.clearIcon.performClick()

        val screen = sheetScreen<AddBankAccountFragment>(controller.get())!!
        screen.binding.inputField.binding.supportEdit.setText("12345678901234")
        // Running the main looper lets the field's formatting apply before the displayed text is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The 14 typed digits come back behind the BE prefix, grouped as 12, 3456, 7890 and 1234,
        // each followed by a space.
        assertEquals("BE 12 3456 7890 1234 ", screen.binding.inputField.text)
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { saved.isNotEmpty() }
        // single() fails if the screen sent no request or several; the body must hold
        // "BE12345678901234", the prefix and digits with no spaces.
        assertTrue(saved.toString(), saved.single().contains("\"BE12345678901234\""))

        val navController = screen.findNavController()
        // Advancing the looper clock by two seconds lets work posted with a delay after the
        // success run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleMainLooperUntil { navController.currentDestination?.id == R.id.fragmentPersonalDetails }
        assertEquals(R.id.fragmentPersonalDetails, navController.currentDestination?.id)
        // Destroying the controller ends the activity so it does not outlive the test.
        controller.destroy()
    }
}
