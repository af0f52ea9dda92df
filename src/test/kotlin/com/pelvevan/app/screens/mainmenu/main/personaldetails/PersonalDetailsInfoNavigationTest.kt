package com.pelvevan.app.screens.mainmenu.main.personaldetails

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInMainMenu
import app.testing.clickables
import app.testing.label
import app.testing.openSignedInMainMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Personal details info from the app's start: account settings' PIN row (the one that opens it) opens the
 * personal details info screen, which shows the served details.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsInfoNavigationTest {

    companion object {
        private fun field(value: String) = """{"value":"$value","can_edit":false}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            if (exchange.requestURI.path.endsWith("/user/profile/personal_info")) {
                200 to """{"player_first_name":${field("Ann")},"player_last_name":${field("Lee")},
                    "player_dob":${field("1990-05-01")},"player_city":${field("Valletta")}}"""
            } else null
        }
    }

    private var opened: SignedInMainMenu? = null

    @After
    fun stopApp() {
        opened?.controller?.destroy()
        stopKoin()
    }

    @Test
    fun `account settings' info row opens personal details info, which shows the served details`() {
        val menu = openSignedInMainMenu(MainMenuBottomSheet.StartDestination.ProfileDestination).also { opened = it }
        val navHost = menu.navHost
        val accountSettings = menu.controller.get().getString(R.string.menu_item_account_settings)
        clickables(menu.window).first { accountSettings in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = navHost.childFragmentManager.primaryNavigationFragment as AccountSettingsFragment
        idleMainLooperUntil { settings.binding.scrollView.isShown } // the rows' clicks are set with the first state
        settings.binding.pinButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is PersonalDetailsInfoFragment }
        assertEquals(R.id.personalDetailsInfoFragment, navHost.navController.currentDestination?.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleMainLooperUntil { "Valletta" in texts(screen) }
        val shown = texts(screen)
        assertTrue(shown.toString(), listOf("Ann", "Lee", "1990-05-01", "Valletta").all { it in shown })
    }
}
