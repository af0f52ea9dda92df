/*
 * Opens change marketing through account settings, against a local server that serves
 * communication preferences and records each preferences change body in changes. The test waits
 * for the view model's currentPreferences, checks the switches against the served values, flips
 * two of them and checks that nothing is sent yet. Leaving the screen makes it send. Here the test
 * leaves by clicking the read-more span, which navigates to the web view, and then checks the
 * single body.
 */
package com.pelvevan.app.screens.mainmenu.main.changemarketing

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Change marketing from the app's start: account settings' language row opens the change marketing screen, which
 * shows the served consents on its switches; the changed ones are sent when the screen is left, here by its
 * read-more link, which opens the internal web view.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeMarketingNavigationTest {

    companion object {
        /** The bodies of the preference changes that the server got. */
        val changes = CopyOnWriteArrayList<String>()

        /**
         * Only the v2 preferences path is answered here; every other path yields null to the
         * helper.
         */
        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/v1/user/settings/change_communication_preferences", changes) { exchange ->
            if (exchange.requestURI.path.endsWith("/v2/user/profile/communication_preferences")) 200 to """{"email_marketing":true,
                "phone_marketing":false,"sms_marketing":true,"push_notifications":false,"brand_marketing":true,
                "third_party":false,"bets_notifications":false,"winning_notifications":false,
                "payment_notifications":false,"player_profiling":false,"newsletter":false}""" else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the language row opens change marketing, which shows the served consents and sends the changed ones on leaving`() {
        app.openAccountSettings().binding.languageButton.performClick()
        val navHost = app.navHost
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is ChangeMarketingFragment }
        assertEquals(R.id.changeMarketingFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as ChangeMarketingFragment
        // Waits for the loaded preferences before reading the switches.
        idleMainLooperUntil { screen.viewModel.currentPreferences.value != null }
        val binding = screen.binding
        assertTrue(switchOf(binding.profileButton).isChecked) // brand marketing
        assertTrue(switchOf(binding.emailNotificationsButton).isChecked)
        assertFalse(switchOf(binding.phoneNotificationsButton).isChecked)
        assertTrue(switchOf(binding.smsNotificationsButton).isChecked)
        assertFalse(switchOf(binding.logoutButton).isChecked) // third party

        // phone_marketing goes from false to true, and so does third_party on logoutButton, which
        // turns all five marketing consents on.
        switchOf(binding.phoneNotificationsButton).performClick()
        switchOf(binding.logoutButton).performClick()
        assertTrue(changes.isEmpty()) // nothing is sent while the screen shows

        val text = binding.logoutButton.findViewById<TextView>(R.id.setting_hint_text)!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(text)
        idleMainLooperUntil { changes.isNotEmpty() }
        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
        val sent = changes.single()
        // Booleans are sent as 1 or 0. The three consents served true plus the two flipped give 1
        // for each of these five.
        listOf("email_marketing", "phone_marketing", "sms_marketing", "brand_marketing", "third_party")
            .forEach { assertTrue(sent, sent.contains("\"$it\":1")) }
        // push_notifications was served false and never touched, so it is sent as 0.
        assertTrue(sent, sent.contains("\"push_notifications\":0"))
    }

    /**
     * Finds the switch inside an AccountSettingsButton; the !! fails the test if the row has none.
     */
    private fun switchOf(button: AccountSettingsButton) = button.findViewById<SwitchCompat>(R.id.setting_switch)!!
}
