package com.pelvevan.app.screens.mainmenu.main.changephone

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.isVisible
import app.testing.clickables
import app.testing.label
import app.testing.openSignedInMainMenu
import app.testing.signedInServerRecording
import app.testing.typeInto
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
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

    private fun idle(until: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun `account settings' change-phone row opens change phone, which sends the confirmed number`() {
        val menu = openSignedInMainMenu(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val settingsRow = menu.controller.get().getString(R.string.menu_item_account_settings)
        idle { clickables(menu.window).any { settingsRow in label(it) } }
        clickables(menu.window).first { settingsRow in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = menu.navHost
        val settings = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        idle { settings.findViewById<View>(R.id.scrollView)!!.isVisible } // the rows' clicks are set with the first state
        settings.findViewById<View>(R.id.changePhoneNumberButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.changePhoneFragment, navHost.navController.currentDestination?.id)

        val screen = (navHost.childFragmentManager.primaryNavigationFragment as ChangePhoneFragment).requireView()
        typeInto(screen, "61234567")
        clickables(screen).first { label(it) == "Confirm" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle { changes.isNotEmpty() }
        assertTrue(changes.toString(), changes.single().contains("\"phone_number\":\"61234567\""))
    }
}
