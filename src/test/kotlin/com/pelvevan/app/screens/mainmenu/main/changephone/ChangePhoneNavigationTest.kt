package com.pelvevan.app.screens.mainmenu.main.changephone

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
import app.testing.signedInServerRecording
import app.testing.typeInto
import com.pelvevan.app.R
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
 * Changing the phone number from the app's start: a verified player's account settings (from the account menu)
 * lead through the change-phone row to the change-phone screen, which sends the confirmed number.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNavigationTest {

    companion object {
        /** The bodies of the phone changes that the server got. */
        private val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/settings/change_phone_number", changes) // verified: the full menu
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' change-phone row opens change phone, which sends the confirmed number`() {
        app.openAccountSettings().binding.changePhoneNumberButton.performClick()
        val navHost = app.navHost
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.changePhoneFragment, navHost.navController.currentDestination?.id)

        val screen = (navHost.childFragmentManager.primaryNavigationFragment as ChangePhoneFragment).requireView()
        typeInto(screen, "61234567")
        clickables(screen).first { label(it) == "Confirm" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleInStepsUntil { changes.isNotEmpty() }
        assertTrue(changes.toString(), changes.single().contains("\"phone_number\":\"61234567\""))
    }
}
