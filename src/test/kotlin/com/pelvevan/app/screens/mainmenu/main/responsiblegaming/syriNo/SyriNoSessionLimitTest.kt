/*
 * A class-rule server serves empty bet and play limits and keeps the raw body of each session
 * interrupt limit request. The test opens play limits and taps the last edit label. It opens the
 * period picker through a node whose label contains the picker text, then clicks the 3H entry in
 * the latest Android dialog, a classic view found by text rather than a Compose node. Once the
 * choice shows on the Compose screen, it taps save and checks that exactly one body was sent.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo

import android.view.View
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
import org.robolectric.shadows.ShadowDialog

/**
 * The session limit from the app's start: in play limits (the classic brand's menu action, taken by the test as in
 * SyriNoNavigationTest), the play-time section's edit opens its hour picker, and a picked period saved sends the
 * session interrupt limit.
 */
@RunWith(RobolectricTestRunner::class)
class SyriNoSessionLimitTest {

    companion object {
        /** The bodies of the session interrupt limits that the server was sent. */
        private val sessionLimits = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/user/profile/bet_limits") -> 200 to "[]"
                path.endsWith("/user/profile/play_limits") -> 200 to """{"limits":[]}"""
                path.endsWith("/set_session_interrupt_limit") -> {
                    // The whole body is read as text, so the assertion below compares the exact
                    // JSON the screen produced.
                    sessionLimits += exchange.requestBody.reader().readText()
                    200 to "{}"
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the play-time section saves the picked hours as the session interrupt limit`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.to_syri_no)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is SyriNoFragment }
        val limits = menu.navHost.childFragmentManager.primaryNavigationFragment as SyriNoFragment
        // Unlike the remove test, this takes the last node with the label, so it picks the final
        // of the four edit labels in semantics order.
        fun tap(text: String) = clickables(limits.requireView()).last { label(it) == text }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val edit = limits.getString(R.string.edit).uppercase()
        idleMainLooperUntil { clickables(limits.requireView()).count { label(it) == edit } == 4 }
        tap(edit)
        val pick = limits.getString(R.string.select_player_session_interrupt_period)
        // The picker's label is matched by containment, so a label that adds a current value
        // around the resource text still matches.
        idleMainLooperUntil { clickables(limits.requireView()).any { pick in label(it) } }
        clickables(limits.requireView()).first { pick in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        // Searches the latest dialog's window for views whose text contains 3H and takes the
        // first. It yields null while no dialog or match exists, which the following wait polls
        // for.
        val hours = { ArrayList<View>().also { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(it, "3H", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        idleMainLooperUntil { hours() != null }
        // The matched view may be a text child of the clickable row, so its parents are walked up
        // to the first view with a click listener. If none has one, first throws.
        generateSequence(hours()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Waiting for a label that starts with 3H confirms that the dialog's choice reached the
        // screen before saving.
        idleMainLooperUntil { clickables(limits.requireView()).any { label(it).startsWith("3H") } }

        tap(limits.getString(R.string.max_bet_per_session_button).uppercase())
        idleMainLooperUntil { sessionLimits.isNotEmpty() }
        // Exactly one body must have been sent, with period 3 for the picked 3H and limit_action
        // 0.
        assertEquals(listOf("""{"period":3,"limit_action":0}"""), sessionLimits)
    }
}
