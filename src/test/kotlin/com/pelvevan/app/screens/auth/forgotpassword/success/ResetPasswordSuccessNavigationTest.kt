package com.pelvevan.app.screens.auth.forgotpassword.success

import android.os.Looper
import android.view.View
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reset-password success screen from the app's start. Account settings' password row leads there (after sending
 * the reset mail) only for an account that isn't active, and the build's settings config always says it is, so the
 * test posts the settings' reset-password navigation; the screen shows the change flow's button, its resend sends
 * the reset mail again, and its button goes back to account settings.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordSuccessNavigationTest {

    companion object {
        private val resets = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/login/forgot_password", resets)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' reset-password navigation shows the success screen, which resends and goes back`() {
        val settings = app.openAccountSettings()
        val navHost = app.navHost
        settings.viewModel.navigationEvent.value = AccountSettingsViewModel.Destination.ResetPassword("ann@example.com")
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is ForgotPasswordSuccessFragment }
        assertEquals(R.id.forgotPasswordSuccessFragment, navHost.navController.currentDestination?.id)

        val success = navHost.childFragmentManager.primaryNavigationFragment as ForgotPasswordSuccessFragment
        val back = success.binding.backButton
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(success.formatString(R.string.change_password_success_button), back.label)
        success.binding.resendButton.performClick()
        idleMainLooperUntil { resets.isNotEmpty() }
        assertTrue(resets.toString(), "ann@example.com" in resets.single())

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)) // past the buttons' debounce
        back.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is AccountSettingsFragment }
        assertEquals(R.id.accountSettingsFragment, navHost.navController.currentDestination?.id)
    }
}
