package com.pelvevan.app.screens.mainmenu.main.responsiblegaming

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.signedInServerRecording
import app.testing.signedInStatus
import app.testing.tap
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.selfexclusion.SelfExclusionFragment
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.takebreak.TakeBreakFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Responsible gaming from the app's start: a signed-in (not yet verified) player's account menu row opens the
 * responsible gaming screen, whose take-a-break and self-exclusion rows open their screens, and each sends the
 * period picked and confirmed to the server; the self-exclusion then ends the session, so the lobby closes the menu
 * and shows the unauthorized info bar.
 */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingNavigationTest {

    companion object {
        /** The bodies of the exclusion requests that the server got. */
        val exclusions = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/disable_player_until", exclusions, status = signedInStatus())
    }

    @Before
    fun clear() = exclusions.clear()

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the take-a-break row opens take a break, which sends the confirmed break`() {
        val navHost = openResponsibleGaming()
        tap(navHost.childFragmentManager.primaryNavigationFragment!!.requireView(), "Player status 8")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is TakeBreakFragment)
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        tap(screen, "1 week")
        tap(screen, "Take a break")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Exit")
        idleMainLooperUntil { exclusions.isNotEmpty() }
        assertTrue(exclusions.toString(), exclusions.single().contains("\"period\":\"7\""))
    }

    @Test
    fun `the self-exclusion row opens self-exclusion, which sends the confirmed period and ends the session`() {
        val navHost = openResponsibleGaming()
        tap(navHost.childFragmentManager.primaryNavigationFragment!!.requireView(), "Player self exclusion header")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is SelfExclusionFragment)
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        tap(screen, "6 months")
        tap(screen, "Player self exclusion")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Player self exclusion time out")
        idleMainLooperUntil { exclusions.isNotEmpty() }
        assertTrue(exclusions.toString(), exclusions.single().contains("\"period\":\"180\""))
        val lobby = app.menu.controller.get()
        val unauthorized = lobby.getFormattedString(R.string.unauthorized_message)
        val barShown = { lobby.binding.infoBar.infoBars.values.any { it.findViewById<TextView>(R.id.message)?.text == unauthorized } }
        idleMainLooperUntil(barShown)
        assertTrue(barShown())
        assertFalse(app.menu.sheet.isAdded)
    }

    /** The signed-in account menu, then its responsible gaming row. */
    private fun openResponsibleGaming(): NavHostFragment {
        val opened = app.open()
        val navHost = opened.navHost
        tap(opened.window, opened.controller.get().getString(R.string.menu_item_responsible_gaming))
        assertEquals(R.id.responsibleGamingFragment, navHost.navController.currentDestination?.id)
        // The rows follow the player's status, read from the server.
        idleMainLooperUntil { clickables(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).size > 2 }
        return navHost
    }
}
