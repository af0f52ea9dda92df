/*
 * The wallet is checked against a class-rule server that reports withdrawable 9.50 and locked 1.25
 * balances and answers the currencies path with USDT_CURRENCIES for the deposit screen. openWallet
 * opens the menu sheet on the wallet destination, expects the balance overview as the current
 * destination and waits until its items container is visible. It returns the activity controller,
 * nav host and fragment, and each test destroys the controller at its end. One test reads the four
 * item amounts in order and follows the primary button to deposit; the other taps the withdrawable
 * item and reads the explanation popup it drops down.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.testing.SignedInAccountMenu
import app.testing.USDT_CURRENCIES
import app.testing.signedInBalances
import app.testing.signedInServer
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet from the app's start: a signed-in player's main menu sheet opened on the wallet graph
 * shows the balance overview, whose items hold the balances that the server reports.
 */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceOverviewTest {

    companion object {
        /**
         * Handlers return null for every path but currencies.
         */
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(balances = signedInBalances(withdrawable = "9.50", locked = "1.25")) { exchange ->
            // The deposit screen that the deposit button opens loads the player's currencies.
            if (exchange.requestURI.path.endsWith("/user/currencies")) 200 to USDT_CURRENCIES else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    /**
     * Short name for the main-looper wait used throughout this class.
     */
    private fun idle(until: () -> Boolean) = idleMainLooperUntil(until)

    /** Starts the lobby signed in, with the served status and balances, and opens the wallet. */
    private fun openWallet(): Triple<ActivityController<LobbyActivity>, NavHostFragment, BalanceOverviewFragment> {
        // The destination is asserted right after opening, with no wait; the item amounts are read
        // only after the container is visible.
        val opened = app.open(MainMenuBottomSheet.StartDestination.WalletDestination)
        val navHost = opened.navHost
        assertEquals(R.id.balanceOverviewFragment, navHost.navController.currentDestination?.id)
        val wallet = navHost.childFragmentManager.primaryNavigationFragment as BalanceOverviewFragment
        idle { wallet.binding.itemsContainer.visibility == View.VISIBLE }
        return Triple(opened.controller, navHost, wallet)
    }

    /**
     * An item's amount is the text of its titleText view.
     */
    private fun BalanceOverviewItemView.amount() = findViewById<TextView>(R.id.titleText)!!.text.toString()

    @Test
    fun `the wallet shows each served balance in its item, and its deposit button leads to deposit`() {
        val (controller, navHost, wallet) = openWallet()
        with(wallet.binding) {
            // first = bonus, second = locked, third = playable, fourth = withdrawable
            assertEquals(listOf("$3.00", "$1.25", "$12.50", "$9.50"),
                listOf(firstBalanceItem, secondBalanceItem, thirdBalanceItem, fourthBalanceItem).map { it.amount() })
            // primaryButton is the deposit button; navigation is waited for, as it does not finish
            // within the click.
            primaryButton.performClick()
        }
        // The verified player goes straight to deposit.
        idle { navHost.navController.currentDestination?.id == R.id.depositFragment }
        assertEquals(R.id.depositFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DepositFragment)
        // Destroying the controller ends the lobby activity this test started.
        controller.destroy()
    }

    @Test
    fun `a tapped balance item drops down the explanation of its balance`() {
        val (controller, _, wallet) = openWallet()
        // The fourth item is the withdrawable balance, as the order noted in the first test shows,
        // so its explanation is the fourth one.
        wallet.binding.fourthBalanceItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion fails the test if no popup window was shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val shown = popup.contentView.findViewById<TextView>(R.id.info_title_text)!!.text.toString()
        assertEquals(wallet.getString(R.string.explanation_account_balance_4__withdrawable), shown)
        controller.destroy()
    }
}
