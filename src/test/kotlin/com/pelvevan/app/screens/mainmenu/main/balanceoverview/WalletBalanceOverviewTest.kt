package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthDestinationHolder
import app.domain.ContentApi
import app.domain.MainApi
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
        private const val STATUS = """{"token":"t","id":7,"name":"Ann Lee","login":"ann","balance":"12.50",
            "company_id":1,"currency":"EUR","email":"ann@example.com","first_name":"Ann","last_name":"Lee",
            "validator_status":1,"tnc_required":false,"authentication_enabled":false,
            "last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,"barcode":"","deposit_threshold_amount":0.0,
            "can_play":1,"country_id":1,"verified":true}"""
        private const val BALANCES = """{"playable_balance":12.50,"bonus_balance":3.00,"withdrawable_balance":9.50,
            "locked_balance":1.25,"real_balance":12.50,"sport_bonus_balance":0,"casino_bonus_balance":3.00}"""

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                exchange.requestURI.path.endsWith("/user/status") -> 200 to STATUS
                exchange.requestURI.path.endsWith("/user/balances") -> 200 to BALANCES
                // The deposit screen that the deposit button opens loads the player's currencies.
                exchange.requestURI.path.endsWith("/user/currencies") ->
                    200 to """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true}]}"""
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun idle(until: () -> Boolean) = idleMainLooperUntil(until)

    /** Starts the lobby signed in, with the served status and balances, and opens the wallet. */
    private fun openWallet(): Triple<ActivityController<LobbyActivity>, NavHostFragment, BalanceOverviewFragment> {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val koin = GlobalContext.get()
        koin.get<AuthDestinationHolder>().clear()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            koin.get<MainApi>().fetchX()
            withTimeout(10_000) { koin.get<ContentApi>().contentStateFlow.filterNotNull().first() }
        }
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.WalletDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        assertEquals(R.id.balanceOverviewFragment, navHost.navController.currentDestination?.id)
        val wallet = navHost.childFragmentManager.primaryNavigationFragment as BalanceOverviewFragment
        idle { wallet.binding.itemsContainer.visibility == View.VISIBLE }
        return Triple(controller, navHost, wallet)
    }

    private fun BalanceOverviewItemView.amount() = findViewById<TextView>(R.id.titleText)!!.text.toString()

    @Test
    fun `the wallet shows each served balance in its item, and its deposit button leads to deposit`() {
        val (controller, navHost, wallet) = openWallet()
        with(wallet.binding) {
            // first = bonus, second = locked, third = playable, fourth = withdrawable
            assertEquals(listOf("$3.00", "$1.25", "$12.50", "$9.50"),
                listOf(firstBalanceItem, secondBalanceItem, thirdBalanceItem, fourthBalanceItem).map { it.amount() })
            primaryButton.performClick()
        }
        // The verified player goes straight to deposit.
        idle { navHost.navController.currentDestination?.id == R.id.depositFragment }
        assertEquals(R.id.depositFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DepositFragment)
        controller.destroy()
    }

    @Test
    fun `a tapped balance item drops down the explanation of its balance`() {
        val (controller, _, wallet) = openWallet()
        wallet.binding.fourthBalanceItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val shown = popup.contentView.findViewById<TextView>(R.id.info_title_text)!!.text.toString()
        assertEquals(wallet.getString(R.string.explanation_account_balance_4__withdrawable), shown)
        controller.destroy()
    }
}
