package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Personal details info from the app's start: account settings' PIN row (the one that opens it) opens the
 * personal details info screen, which shows the served details, each under its label.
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
                    "player_dob":${field("1990-05-01")},"player_city":${field("Valletta")},
                    "player_email":${field("ann@example.com")},"player_gender":${field("female")}}"""
            } else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings' info row opens personal details info, which shows the served details under their labels`() {
        val settings = app.openAccountSettings()
        val navHost = app.navHost
        settings.binding.pinButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is PersonalDetailsInfoFragment }
        assertEquals(R.id.personalDetailsInfoFragment, navHost.navController.currentDestination?.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleMainLooperUntil { "Valletta" in texts(screen) }
        val shown = texts(screen)
        assertTrue(shown.toString(), listOf("Ann", "Lee", "1990-05-01", "Valletta", "ann@example.com").all { it in shown })
        // Each field shows under its own label: the e-mail's and the gender's, and no login label, since none was served.
        val label = { id: Int -> screen.context.getLocalizedString(id) }
        assertTrue(shown.toString(), label(R.string.player_email) in shown && label(R.string.gender) in shown)
        assertTrue(shown.toString(), label(R.string.profile_login) !in shown)
    }
}
