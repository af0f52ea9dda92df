/*
 * Walks from account settings through personal details to change e-mail, against a local server
 * that records change-email request bodies into changes and answers the privilege and personal
 * info requests. Each step waits on the nav host's primary fragment or on a view becoming visible,
 * because the screens and their data arrive asynchronously. The test then fills both fields,
 * presses continue and checks the recorded body.
 */
package com.pelvevan.app.screens.mainmenu.main.changeemail

import android.os.Looper
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import app.testing.tap
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing the e-mail from the app's start: account settings' personal details row (labelled personal information)
 * opens personal details, whose e-mail icon (shown, once the details load, to a player with elevated privileges) opens change e-mail; it
 * sends the typed address.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailNavigationTest {

    companion object {
        private val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/settings/change_email", changes) { exchange ->
            when {
                // ValidUntil is an hour after now, so the privilege stays valid while the test
                // runs.
                exchange.requestURI.path.endsWith("/check_elevated_privileges_record") ->
                    200 to """{"ElevatedPrivilegesEnabled":true,"ValidUntil":"${Instant.now().plus(Duration.ofHours(1))}"}"""
                exchange.requestURI.path.endsWith("/user/profile/personal_info") ->
                    200 to """{"player_first_name":{"value":"Ann","can_edit":true}}"""
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' personal details row leads to change e-mail, which sends the typed address`() {
        val settings = app.openAccountSettings().binding.composeView
        // The row is found by its localized personal information text, not by a view id.
        tap(settings, settings.context.getLocalizedString(R.string.personal_information))
        val navHost = app.navHost
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is PersonalDetailsFragment }
        val details = navHost.childFragmentManager.primaryNavigationFragment as PersonalDetailsFragment
        // Waits until the icon is shown before clicking it.
        idleMainLooperUntil { details.binding.topIcon.isShown }
        details.binding.topIcon.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is ChangeEmailFragment }

        val screen = navHost.childFragmentManager.primaryNavigationFragment as ChangeEmailFragment
        // passwordField takes the new address here, and confirmEmailEditText takes the same
        // address so the two match.
        screen.binding.passwordField.binding.supportEdit.setText("new@example.com")
        screen.binding.confirmEmailEditText.binding.supportEdit.setText("new@example.com")
        // Idling lets the text changes reach the screen before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { changes.isNotEmpty() }
        // single() fails unless exactly one change request was recorded.
        assertTrue(changes.toString(), changes.single().contains("new@example.com"))
    }
}
