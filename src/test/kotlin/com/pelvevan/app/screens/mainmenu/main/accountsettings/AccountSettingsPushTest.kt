/*
 * Push opt-in is checked against a class-rule server that records the body of each communication
 * preference change into the shared changes list. With notifications allowed, a click on the push
 * row's switch has to produce exactly one body, {"push_notifications":1}. With notifications
 * turned off through the shadow NotificationManager before settings open, the switch is disabled,
 * and a tap on the row starts the app notification settings intent carrying this package's name.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.CompoundButton
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push opt-in from the app's start: account settings' push row sends the player's choice while the system lets the
 * app post notifications, and otherwise says so and opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsPushTest {

    /**
     * changes is a thread-safe list because the server's thread appends while the test thread
     * reads; it lives in the companion, so it outlasts each test.
     */
    companion object {
        /** The bodies of the communication preference changes that the server got. */
        val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("change_communication_preferences", changes)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the push switch turned on sends the push consent`() {
        // Cleared first, since earlier tests in the class may have left bodies in it.
        changes.clear()
        val row = app.openAccountSettings().binding.emailButton
        row.requireViewById<CompoundButton>(R.id.setting_switch).performClick()
        idleMainLooperUntil { changes.isNotEmpty() }
        // single() also fails the test if more than one change was sent.
        assertEquals("""{"push_notifications":1}""", changes.single())
    }

    @Test
    fun `with notifications off in the system the push row opens the app's notification settings`() {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)
        // Set before account settings open, so the row is built with notifications off.
        shadowOf(notifications as NotificationManager).setNotificationsEnabled(false)
        val settings = app.openAccountSettings()
        val row = settings.binding.emailButton
        assertFalse(row.requireViewById<CompoundButton>(R.id.setting_switch).isEnabled)
        row.performClick()
        val opened = shadowOf(settings.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(settings.requireContext().packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
