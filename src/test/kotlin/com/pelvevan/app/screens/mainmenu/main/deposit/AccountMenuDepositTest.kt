/*
 * Drives the account menu's deposit path end to end against a local server that is started once
 * for the whole class. The companion's handler answers the deposit call itself, records each
 * deposit body in a shared list and passes every other path to depositContent. The per-test rule
 * opens the signed-in account menu; the test then moves through balance overview, deposit and the
 * card form, waiting on the main looper at each step, and finally checks both the recorded request
 * body and the navigation destination.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.LobbyDeposit
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.depositContent
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment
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
 * Deposit from the account menu, from the app's start: a signed-in player's account menu's balance
 * row opens the balance overview, whose deposit button opens deposit in the account graph, where a
 * picked card method and an amount start the deposit, whose payment page opens in the deposit web view.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuDepositTest {

    companion object {
        /**
         * Copy-on-write, so the handler can append bodies while the assertion iterates the list
         * without a ConcurrentModificationException.
         */
        private val depositRequests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange -> // verified: the full menu
            when (exchange.requestURI.path.substringAfter("/restapi/v1")) {
                "/deposits/perform" -> {
                    // Keeps the raw JSON body so the assertion can match the amount the form sent.
                    depositRequests += exchange.requestBody.readBytes().decodeToString()
                    // A successful result carrying a RedirectUrl is the answer that moves the flow
                    // on to the deposit web view.
                    200 to """{"PaymentResult":true,"DepositRequestId":"r1","RedirectUrl":"http://127.0.0.1:9/pay"}"""
                }
                else -> depositContent(exchange.requestURI.path)
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the account menu's balance row leads to deposit, where a card and an amount open the payment page`() {
        val opened = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = opened.navHost
        // The menu rows load asynchronously, so the looper is idled until the balance row is
        // present before anything is clicked.
        idleMainLooperUntil { clickables(opened.window).any { "ACCOUNT_BALANCE" in label(it) } }
        clickables(opened.window).first { "ACCOUNT_BALANCE" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the balance row led anywhere other than the balance overview.
        val wallet = navHost.childFragmentManager.primaryNavigationFragment as BalanceOverviewFragment
        // Waits until the overview's items are shown before pressing its primary button.
        idleMainLooperUntil { wallet.binding.itemsContainer.visibility == View.VISIBLE }
        wallet.binding.primaryButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DepositFragment }
        // Checks that deposit was opened inside the account graph, not just that a deposit screen
        // exists.
        assertEquals(R.id.navigation_graph_account, navHost.navController.currentDestination?.parent?.id)

        // The lambda re-reads the child fragment manager on each call, so the helper always sees
        // the current fragments.
        LobbyDeposit(opened.controller) { navHost.childFragmentManager }.byCard("5000")
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DepositWebViewFragment }

        // The pattern accepts 50, 50.0 or 50.00 followed by a comma or a brace, so the typed
        // "5000" must arrive as 50; "Amount":500 would not match.
        assertTrue(depositRequests.toString(), depositRequests.any { Regex("\"Amount\":50(\\.0+)?[,}]") in it })
        assertEquals(R.id.depositWebViewFragment, navHost.navController.currentDestination?.id)
    }
}
