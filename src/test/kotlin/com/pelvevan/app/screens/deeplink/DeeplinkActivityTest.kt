package com.pelvevan.app.screens.deeplink

import android.content.Intent
import android.net.Uri
import app.testing.LocalAppTest
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's deep-link activity from the app's start: a link opens it, and it hands the link's code to the lobby
 * under the extra that the lobby reads for the link's kind (the reset code from the link's path, a deposit link whole),
 * and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest : LocalAppTest() {

    /** Opens [link] as Android opens a tapped link, and returns the intent that the activity started. */
    private fun open(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun `a link opens the lobby with its code under the extra of its kind`() {
        val reset = open("pelvevan://app/en/password-reset/reset-code-42")
        assertEquals(LobbyActivity::class.java.name, reset.component!!.className)
        assertEquals("reset-code-42", reset.getStringExtra("PASSWORD_RESET_CODE"))

        val deposit = open("pelvevan://deposit/success?id=9")
        assertEquals(LobbyActivity::class.java.name, deposit.component!!.className)
        assertEquals("pelvevan://deposit/success?id=9", deposit.getStringExtra("DEPOSIT_SUCCESS_CODE"))
    }
}
