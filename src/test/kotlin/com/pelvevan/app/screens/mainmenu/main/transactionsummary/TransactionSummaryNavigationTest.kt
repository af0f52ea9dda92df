/*
 * Runs the signed-in app up to the account menu, opens the transaction summary through a graph
 * action and waits until it is the primary fragment. It then checks the figures in the screen's
 * text views and the single summary request that was recorded. The companion server gets the
 * summary path, the requests list it fills and the JSON answer, and the test reads that list as
 * the requests sent.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionsummary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The transaction summary from the app's start: no menu structure lists its row, so the account menu's graph action
 * opens it; it asks the server for the last 30 days' summary and shows the served figures.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionSummaryNavigationTest {

    companion object {
        private val requests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording(
            "/user/transaction_summary", requests,
            """{"InitialBalance":10.00,"EndingBalance":42.50,"Bets":7.00,"TotalDeposits":50.00,
            "TotalWithdrawals":5.00,"WinLossAmount":-2.50,"Winnings":4.50}""",
        )
    }

    @get:Rule
    val app = SignedInAccountMenu()

    /**
     * Gathers the texts of every TextView under v, depth first; views that are neither text nor
     * group add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the account menu's transaction summary action shows the served summary`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.action_main_menu_to_transaction_summary)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is TransactionSummaryFragment }
        val screen = menu.navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // "42.5" matches EndingBalance whether it shows as "42.5" or "42.50".
        idleMainLooperUntil { texts(screen).any { "42.5" in it } }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.any { "42.5" in it } && shown.any { "50" in it })
        // requests lives in the companion, so single() counts requests across the whole class; any
        // of three parameter spellings is accepted.
        assertTrue(requests.toString(), requests.single().let { "date_from" in it || "dateFrom" in it || "from" in it })
        menu.controller.destroy()
    }
}
