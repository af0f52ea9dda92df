package com.pelvevan.app.screens.auth.enablebiometric

import android.hardware.biometrics.BiometricManager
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
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The biometric offer after a registration: on a device that can use biometrics, the register screen's consent
 * page sends the registration, which the server takes with the new player's id, and leads on to the offer to enable
 * biometric log-in.
 */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricNavigationTest {

    companion object {
        private var registered = false

        /** The status is served once the registration was taken. */
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/registration/occupations") -> 200 to """{"Farm":{}}"""
                path.endsWith("restapi/v1/registration/new") -> {
                    registered = true
                    200 to """{"PlayerId":7}"""
                }
                registered && path.endsWith("/user/status") -> 200 to signedInStatus()
                else -> null
            }
        }
    }

    @Test
    fun `a registration sent on a device with biometrics opens the biometric offer`() {
        val (controller, login) = openLoginSheet()
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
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

        val offer = sheetScreen<EnableBiometricFragment>(controller.get())!!
        assertEquals(context.getString(R.string.enable_biometric_title), offer.binding.title.text.toString())
        controller.destroy()
    }
}
