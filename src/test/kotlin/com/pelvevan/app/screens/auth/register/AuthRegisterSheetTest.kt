/*
 * Drives a registration through the running app. `openLoginSheet` opens the login in the auth
 * sheet, and the login view model's register action shows `AuthRegisterFragment`, whose view pager
 * holds four page fragments filled one after another. A local server records each body posted to
 * the registration path and answers it with a fixed result, with `farmOccupations` passed along
 * for the job page. Page changes and server answers arrive later, so each step waits with
 * `idleMainLooperUntil` before asserting.
 */
package com.pelvevan.app.screens.auth.register

import app.register.consent.RegisterConsentFragment
import app.register2.RegisterPasswordFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionSelectedHandler
import app.registration.job.OptionType
import app.selection.SelectionAdapter
import app.solmebex.RegisterCredentialsFragment
import app.testing.farmOccupations
import app.testing.noUpdateServer
import app.testing.recordingBodies
import app.testing.openLoginSheet
import app.testing.TestKoin
import app.testing.sheetScreen
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registration from the lobby: the login's register link opens the register screen, whose pages (credentials,
 * password, job, consent) send the registration, with the picked job, to the server (a local one) on the consent page's
 * continue.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRegisterSheetTest {

    /**
     * The server is a class rule, shared by both tests. `registrations` lives in the companion,
     * alongside the server that fills it.
     */
    companion object {
        private val registrations = mutableListOf<String>()

        /**
         * `recordingBodies` appends each body sent to "restapi/v1/registration/new" to
         * `registrations` and answers with player 0 and registration id 77.
         */
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies("restapi/v1/registration/new", registrations, """{"PlayerId":0,"registration_id":77}""", ::farmOccupations)
        )
    }

    /** Each test's App starts Koin anew. */
    @get:Rule
    val koin = TestKoin()

    /**
     * Walks the pages in order (credentials, password, job, consent), checking after each continue
     * that the pager has moved one item on. It ends by checking the single body the server got.
     */
    @Test
    fun `the login's register link opens the register screen, whose pages send the registration`() {
        // `login` is the login screen in the auth sheet; its view model's register action replaces
        // it with the register screen.
        val (controller, login) = openLoginSheet()
        login.viewModel.onRegisterClick()
        val register = sheetScreen<AuthRegisterFragment>(controller.get())!!
        // A lambda rather than a value, because the pager adds its page fragments after the
        // register screen is shown, so each read must see the current list.
        val pages = { register.childFragmentManager.fragments }
        idleMainLooperUntil { pages().size == 4 }
        assertEquals(4, register.binding.viewPager.adapter!!.itemCount)

        // Both the e-mail and its confirmation are typed into the inner edit texts; the two must
        // match before continue moves to page 1.
        val credentials = pages().filterIsInstance<RegisterCredentialsFragment>().single()
        credentials.binding.secondInput.binding.supportEdit.setText("new@example.com")
        credentials.binding.confirmEmailEditText.binding.supportEdit.setText("new@example.com")
        credentials.binding.continueButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 1 }
        assertEquals(1, register.binding.viewPager.currentItem)

        val password = pages().filterIsInstance<RegisterPasswordFragment>().single()
        password.binding.newPasswordInput.binding.supportEdit.setText("Secret#123")
        password.binding.confirmPasswordEditText.binding.supportEdit.setText("Secret#123")
        password.binding.continueButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 2 }
        assertEquals(2, register.binding.viewPager.currentItem)

        val job = pages().filterIsInstance<JobInfoFragment>().single()
        // Calls the picker's selection handler directly, as a pick would, with "Farm". Because
        // that category has no positions, the continue button becomes valid without further picks.
        OptionSelectedHandler(job, JobDescriptionField(null, listOf("Farm"), OptionType.JobCategory))
            .invoke(SelectionAdapter.ListItem("Farm", false, 0, "Farm")) // a category without positions
        idleMainLooperUntil { job.binding.secondButton.isValid }
        job.binding.secondButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 3 }
        assertEquals(3, register.binding.viewPager.currentItem)

        // The brand's configured consents are the profile completion's; none asks for a registration checkbox.
        val consent = pages().filterIsInstance<RegisterConsentFragment>().single()
        // With no consent checkbox to tick, continue is already valid on arrival.
        assertTrue(consent.binding.continueButton.isValid)
        consent.binding.continueButton.performClick()
        // The body is posted from another thread, so the test waits for it before counting.
        idleMainLooperUntil { registrations.isNotEmpty() }

        // Exactly one body must have been sent, holding the typed e-mail, the password and the
        // picked category as JSON fields. The first assert passes the body as its failure message.
        assertEquals(1, registrations.size)
        assertTrue(registrations.single(), registrations.single().contains("\"email\":\"new@example.com\""))
        assertTrue(registrations.single().contains("\"password\":\"Secret#123\""))
        assertTrue(registrations.single().contains("\"job_category\":\"Farm\""))
        controller.destroy()
    }

    /**
     * Typing an e-mail and then clearing it should set the empty-e-mail error text, compared with
     * the screen's own formatted string.
     */
    @Test
    fun `an e-mail typed and cleared on the credentials page shows the empty e-mail error`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.onRegisterClick()
        val register = sheetScreen<AuthRegisterFragment>(controller.get())!!
        idleMainLooperUntil { register.childFragmentManager.fragments.size == 4 }
        val credentials = register.childFragmentManager.fragments.filterIsInstance<RegisterCredentialsFragment>().single()
        credentials.binding.secondInput.binding.supportEdit.setText("new@example.com")
        credentials.binding.secondInput.binding.supportEdit.setText("")
        // The error text is set after the text change has been handled, so the test waits until it
        // is non-empty.
        idleMainLooperUntil { credentials.binding.secondInput.binding.errorText.text.isNotEmpty() }

        assertEquals(
            credentials.formatString(R.string.register_credentials_empty_email_error),
            credentials.binding.secondInput.binding.errorText.text.toString()
        )
        controller.destroy()
    }
}
