package com.pelvevan.app.screens.auth.enter2faCode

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

/**
 * Two-factor log-in from the app's start: account settings' two-factor switch, turned on, asks the server to enable
 * it, and the server's request for a code opens the code screen in the menu.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSettingsNavigationTest {

    companion object {
        /** The bodies of the two-factor changes that the server got. */
        val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/settings/authentication", changes, """{"pin_required":true}""")
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the two-factor switch turned on opens the code screen that the server asks for`() {
        val settings = app.openAccountSettings()
        val navHost = app.navHost
        settings.binding.saveButton.requireViewById<android.widget.CompoundButton>(R.id.setting_switch).performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is Enter2faCodeFragment }
        assertEquals(R.id.enter2faCodeFragment, navHost.navController.currentDestination?.id)
        assertTrue(changes.toString(), changes.single().contains("true"))
    }
}
