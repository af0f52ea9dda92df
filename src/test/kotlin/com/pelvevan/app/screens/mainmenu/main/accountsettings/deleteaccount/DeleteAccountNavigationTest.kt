/*
 * Deleting the account runs from account settings: the delete account row has to lead to
 * DeleteAccountFragment, whose important details are shown and whose first question reads the bold
 * string followed by the plain one. A tap on its enabled button has to make the server record
 * exactly one contact-us body containing "Disable account request 7". Then a MainMenu2Fragment
 * with the success route appears, and its header has to equal the delete-account success title.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount

import android.os.Looper
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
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
 * Deleting the account from the app's start: account settings' delete account row opens delete account, which shows
 * the important details; its button sends the account's disable request and shows the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountNavigationTest {

    companion object {
        /**
         * Bodies of the contact-us sends the server got; the server's thread appends to it while
         * the test reads.
         */
        private val sent = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/contact_us/send", sent)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' delete account row opens delete account, whose button sends the disable request`() {
        val settings = app.openAccountSettings()
        val navHost = app.navHost
        settings.binding.deleteAccountButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DeleteAccountFragment }
        assertEquals(R.id.deleteAccountFragment, navHost.navController.currentDestination?.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment
        // Idled so the screen's views are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val context = screen.requireContext()
        assertTrue(screen.binding.importantDetailsLayout.isShown)
        assertEquals(
            context.getString(R.string.contact_us_test_1_bold) + context.getString(R.string.contact_us_test_1),
            screen.binding.firstQuestionText.text.toString(),
        )
        assertTrue(screen.binding.deleteAccountButton.isEnabled) // a player's tap reaches an enabled button only
        screen.binding.deleteAccountButton.performClick()
        idleMainLooperUntil { sent.isNotEmpty() }
        assertTrue(sent.toString(), sent.single().contains("Disable account request 7"))
        // The success screen is looked for among all the nav host's child fragments, not only the
        // primary one.
        idleMainLooperUntil { navHost.childFragmentManager.fragments.any { it is MainMenu2Fragment } }
        val success = navHost.childFragmentManager.fragments.filterIsInstance<MainMenu2Fragment>().single()
        // The cast to the success route fails the test if the fragment holds any other route.
        assertEquals(context.getString(R.string.delete_account_success_title), (success.route as MainMenu2Fragment.MainMenuRoute.MainMenuSuccessRoute).header)
    }
}
