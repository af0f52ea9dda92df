/*
 * A class-rule server with validator status 0 answers the transactions route with a single page
 * holding one incoming card deposit, and records each query string. The test taps the account menu
 * node whose label contains TRANSACTION_HISTORY, drains the main looper, and checks the nav
 * destination and primary fragment. It waits for the deposit's title, then checks the signed
 * amount and that exactly one query was sent with a page and both date bounds.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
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
 * The transaction history from the app's start: the signed-in account menu's transaction-history
 * row opens the history, which asks the server for the first page of the last 30 days and lists
 * its transactions.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryNavigationTest {

    companion object {
        /**
         * pages 1 means there is nothing after the first page. The incoming 25.00 is expected on
         * screen as a text that starts with a plus sign and contains 25.
         */
        private const val TRANSACTIONS = """{"pages":1,"transactions":[{"id":"41","in":true,
            "date":"2026-12-10T09:30:00Z","translated_title":"Card deposit","raw_amount":"25.00",
            "amount":"EUR 25.00","account_number":"DE12"}]}"""
        private val queries = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            if (exchange.requestURI.path.endsWith("/user/transactions")) {
                // Only the query string is kept, since the assertion checks its parameters, not
                // the path.
                queries += exchange.requestURI.query
                200 to TRANSACTIONS
            } else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the account menu's transaction history row lists the served transactions`() {
        val opened = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = opened.navHost
        val window = opened.window

        clickables(window).first { "TRANSACTION_HISTORY" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // One drain of the main looper lets the navigation run, so the destination check sees the
        // history.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.transactionHistoryFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is TransactionHistoryFragment)

        idleMainLooperUntil { texts(window).any { "Card deposit" in it } }
        val shown = texts(window)
        assertTrue(shown.toString(), "Card deposit" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("+") && "25" in it })
        // single throws if the history asked more than once, so a request for a further page fails
        // the test.
        val query = queries.single()
        // The 30 days up to now, as DateRange bounds them: both days are sent.
        assertTrue(query, "page=1" in query && "date_from=" in query && "date_to=" in query)
    }
}
