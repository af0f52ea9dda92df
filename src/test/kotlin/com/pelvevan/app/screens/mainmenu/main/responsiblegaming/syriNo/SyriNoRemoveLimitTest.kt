/*
 * A class-rule server stubs the signed-in backend: it serves one weekly bet limit of 50 and no
 * play limits, and it records which limit-setting route each save is sent to. The test opens the
 * profile menu, navigates to the play limits fragment and waits for it to become the primary
 * fragment. It then drives the fragment's Compose semantics tree, tapping the second edit and then
 * remove. Finally it waits until a save is recorded and checks that the only route hit was
 * set_bet_limit.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo

import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A limit's removal from the app's start: in play limits (the classic brand's menu action, taken by the test as in
 * SyriNoNavigationTest), the weekly section's remove clears the weekly bet limit, not the session's.
 */
@RunWith(RobolectricTestRunner::class)
class SyriNoRemoveLimitTest {

    companion object {
        /** The bet limit routes that the server was sent to. */
        private val betLimitRoutes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/user/profile/bet_limits") ->
                    200 to """[{"LimitType":"Week","LimitAmount":50,"Formatting":"Currency"}]"""
                path.endsWith("/user/profile/play_limits") -> 200 to """{"limits":[]}"""
                path.endsWith("/set_bet_limit") || path.endsWith("/set_period_limit") -> {
                    // Only the last path segment is kept, so the assertion compares route names
                    // rather than full paths. The list is copy-on-write because the server thread
                    // appends while the test thread polls it.
                    betLimitRoutes += path.substringAfterLast('/')
                    200 to "[]"
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the weekly section's remove clears the weekly bet limit`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.to_syri_no)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is SyriNoFragment }
        val limits = menu.navHost.childFragmentManager.primaryNavigationFragment as SyriNoFragment
        // Finds the nodes whose label equals text, in semantics-tree order, and invokes the click
        // action of the one at index. A missing node or action throws instead of silently skipping
        // the tap.
        fun tap(text: String, index: Int) = clickables(limits.requireView()).filter { label(it) == text }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()

        val edit = limits.getString(R.string.edit).uppercase()
        // Waiting for exactly four edit labels lets the screen finish composing before an index is
        // relied on. The resource text is upper-cased so that it matches the labels as shown.
        idleMainLooperUntil { clickables(limits.requireView()).count { label(it) == edit } == 4 }
        // Index 1 is the second edit label, which is taken as the weekly section's edit.
        tap(edit, 1)
        val remove = limits.getString(R.string.no_limit_selected).uppercase()
        idleMainLooperUntil { clickables(limits.requireView()).any { label(it) == remove } }
        tap(remove, 0)

        // Waiting only for the first recorded save and then comparing the whole list means that
        // any other route already recorded, such as set_period_limit, fails the check.
        idleMainLooperUntil { betLimitRoutes.isNotEmpty() }
        assertEquals(listOf("set_bet_limit"), betLimitRoutes)
    }
}
