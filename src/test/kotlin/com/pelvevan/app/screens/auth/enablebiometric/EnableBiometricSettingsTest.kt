/*
 * Drives the lobby's log-in sheet through a registration against the class's local server, with
 * the shadow biometric manager set before the registration is sent. It then clicks enable on the
 * offer and the dialog's positive button, and reads the next activity start that Robolectric
 * recorded. Each wait polls the main looper for up to fifteen seconds.
 */
package com.pelvevan.app.screens.auth.enablebiometric

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AlertDialog
import app.testing.openLoginSheet
import app.testing.registrationServer
import app.testing.sendRegistration
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * The biometric offer after a registration on a device whose biometrics are not set up: its enable shows the missing
 * setup dialog, whose button opens the system security settings.
 */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricSettingsTest {

    companion object {
        /**
         * One server serves every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val server = registrationServer(signedInStatus())
    }

    @Test
    fun `on a device with no biometric enrolled, the offer's enable leads to the security settings`() {
        val (controller, login) = openLoginSheet()
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        sendRegistration(controller.get(), login)

        val offer = sheetScreen<EnableBiometricFragment>(controller.get())!!
        offer.binding.extraButton.performClick() // enable
        // The dialog appears only after the looper runs the enable's work, so the test waits for
        // the latest dialog to be a showing AlertDialog.
        idleMainLooperUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainLooperUntil { !dialog.isShowing }
        // nextStartedActivity takes the earliest start not yet read. It is null if no activity was
        // started, and then the action compared is null.
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(controller.get()).nextStartedActivity?.action)
        controller.destroy()
    }
}
