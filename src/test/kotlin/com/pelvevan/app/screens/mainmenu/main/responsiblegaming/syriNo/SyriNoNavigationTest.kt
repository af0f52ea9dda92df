package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo

import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The play limits screen from the app's start: the menu's play limits action of the classic brand (to_syri_no; the
 * build's brand takes the other one, so the test takes this action itself) opens it, and it shows the served bet limit.
 */
@RunWith(RobolectricTestRunner::class)
class SyriNoNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when {
                exchange.requestURI.path.endsWith("/user/profile/bet_limits") ->
                    200 to """[{"LimitType":"Bet","LimitAmount":4321,"Formatting":"Currency"}]"""
                exchange.requestURI.path.endsWith("/user/profile/play_limits") ->
                    200 to """{"limits":[{"LimitType":"Session","LimitAmount":3}]}"""
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the play limits action opens play limits, which shows the served bet limit`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.to_syri_no)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is SyriNoFragment }
        val limits = menu.navHost.childFragmentManager.primaryNavigationFragment as SyriNoFragment

        val shown = { runCatching { texts(limits.requireView()) }.getOrDefault(emptyList()) }
        idleMainLooperUntil { shown().any { "4321" in it.filter(Char::isDigit) } }
        assertTrue(shown().toString(), shown().any { "4321" in it.filter(Char::isDigit) })
    }
}
