package com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount

import android.os.Looper
import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deleting the account from the app's start: account settings' delete account row opens the delete account screen,
 * which shows the important details; the build's config deletes rather than deactivates, so its delete button stays
 * disabled until the password field is typed in, and nothing shows that field.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0))
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' delete account row opens delete account, which shows the important details`() {
        val settings = app.openAccountSettings()
        val navHost = app.navHost
        settings.binding.deleteAccountButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DeleteAccountFragment }
        assertEquals(R.id.deleteAccountFragment, navHost.navController.currentDestination?.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        shadowOf(Looper.getMainLooper()).idle()
        val context = screen.requireContext()
        assertTrue(screen.binding.importantDetailsLayout.isShown)
        assertEquals(
            context.getString(R.string.contact_us_test_1_bold) + context.getString(R.string.contact_us_test_1),
            screen.binding.firstQuestionText.text.toString(),
        )
        assertFalse(screen.binding.passwordEditText.isShown)
        assertFalse(screen.binding.deleteAccountButton.isEnabled)
    }
}
