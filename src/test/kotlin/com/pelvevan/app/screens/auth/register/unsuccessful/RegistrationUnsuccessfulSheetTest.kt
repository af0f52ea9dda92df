package com.pelvevan.app.screens.auth.register.unsuccessful

import app.register.consent.RegisterConsentFragment
import app.register2.RegisterPasswordFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionSelectedHandler
import app.registration.job.OptionType
import app.selection.SelectionAdapter
import app.solmebex.RegisterCredentialsFragment
import app.testing.noUpdateServer
import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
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
            val path = exchange.requestURI.path
            when {
                path.endsWith("/registration/occupations") -> 200 to """{"Farm":{}}"""
                path.endsWith("restapi/v1/registration/new") ->
                    200 to """{"success":false,"code":1,"message":"Account exists","data":{"error":1}}"""
                else -> null
            }
        }
    }

    @Test
    fun `a refused registration opens the unsuccessful screen with the code's text`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.onRegisterClick()
        val register = sheetScreen<AuthRegisterFragment>(controller.get())!!
        val pages = { register.childFragmentManager.fragments }
        idleMainLooperUntil { pages().size == 4 }

        val credentials = pages().filterIsInstance<RegisterCredentialsFragment>().single()
        credentials.binding.secondInput.binding.supportEdit.setText("new@example.com")
        credentials.binding.confirmEmailEditText.binding.supportEdit.setText("new@example.com")
        credentials.binding.continueButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 1 }
        val password = pages().filterIsInstance<RegisterPasswordFragment>().single()
        password.binding.newPasswordInput.binding.supportEdit.setText("Secret#123")
        password.binding.confirmPasswordEditText.binding.supportEdit.setText("Secret#123")
        password.binding.continueButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 2 }
        val job = pages().filterIsInstance<JobInfoFragment>().single()
        OptionSelectedHandler(job, JobDescriptionField(null, listOf("Farm"), OptionType.JobCategory))
            .invoke(SelectionAdapter.ListItem("Farm", false, 0, "Farm"))
        idleMainLooperUntil { job.binding.secondButton.isValid }
        job.binding.secondButton.performClick()
        idleMainLooperUntil { register.binding.viewPager.currentItem == 3 }
        pages().filterIsInstance<RegisterConsentFragment>().single().binding.continueButton.performClick()

        val unsuccessful = sheetScreen<RegistrationUnsuccessfulFragment>(controller.get())!!
        idleMainLooperUntil { unsuccessful.binding.bodyText.text.isNotEmpty() }
        assertEquals(unsuccessful.getString(R.string.registration_error_code_1), unsuccessful.binding.bodyText.text.toString())

        unsuccessful.binding.backButton.performClick()
        idleMainLooperUntil { sheetScreen<AuthRegisterFragment>(controller.get())?.isResumed == true }
        assertTrue(sheetScreen<AuthRegisterFragment>(controller.get())!!.isResumed)
        controller.destroy()
    }
}
