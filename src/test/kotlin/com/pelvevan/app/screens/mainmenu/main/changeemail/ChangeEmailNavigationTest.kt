package com.pelvevan.app.screens.mainmenu.main.changeemail

import android.os.Looper
import app.personaldetails.ChangeEmailAction
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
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
 * Changing the e-mail from the app's start. Personal details' e-mail row opens it, but no account settings structure
 * lists the personal details row, so the test opens the settings graph's change e-mail destination with the row's
 * arguments; it sends the typed address.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailNavigationTest {

    companion object {
        private val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/settings/change_email", changes)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `change e-mail sends the typed address`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.SettingsDestination)
        val navHost = menu.navHost
        navHost.navController.navigate(R.id.changeEmailFragment, ChangeEmailAction("ann@example.com", 0L).arguments)
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is ChangeEmailFragment }
        assertEquals(R.id.changeEmailFragment, navHost.navController.currentDestination?.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment as ChangeEmailFragment
        screen.binding.passwordField.binding.supportEdit.setText("new@example.com")
        screen.binding.confirmEmailEditText.binding.supportEdit.setText("new@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { changes.isNotEmpty() }
        assertTrue(changes.toString(), changes.single().contains("new@example.com"))
    }
}
