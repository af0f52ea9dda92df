package com.pelvevan.app.screens.mainmenu.main.deposit

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.testing.clickables
import app.testing.label
import app.testing.openSignedInMainMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
        private val depositRequests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange -> // verified: the full menu
            when (exchange.requestURI.path.substringAfter("/restapi/v1")) {
                "/user/currencies" ->
                    200 to """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true}]}"""
                "/user/available_banks" ->
                    200 to """[{"id":8,"bank_id":50,"name":"Card","code":"card","min_deposit":10,"max_deposit":500,"is_primary":true}]"""
                "/deposits/deposit_request_bank_details" -> 200 to """{"Accounts":[]}"""
                "/deposits/perform" -> {
                    depositRequests += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"PaymentResult":true,"DepositRequestId":"r1","RedirectUrl":"http://127.0.0.1:9/pay"}"""
                }
                else -> null
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    /** Taps the deposit screen's control whose text holds [text], once it shows and is enabled. */
    private fun click(deposit: DepositFragment, text: String) {
        val node = { clickables(deposit.requireView()).firstOrNull { text in label(it) && SemanticsProperties.Disabled !in it.config } }
        idleMainLooperUntil { node() != null }
        checkNotNull(node()) { texts(deposit.requireView()).toString() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the account menu's balance row leads to deposit, where a card and an amount open the payment page`() {
        val opened = openSignedInMainMenu(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = opened.navHost
        idleMainLooperUntil { clickables(opened.window).any { "ACCOUNT_BALANCE" in label(it) } }
        clickables(opened.window).first { "ACCOUNT_BALANCE" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val wallet = navHost.childFragmentManager.primaryNavigationFragment as BalanceOverviewFragment
        idleMainLooperUntil { wallet.binding.itemsContainer.visibility == View.VISIBLE }
        wallet.binding.primaryButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DepositFragment }
        val deposit = navHost.childFragmentManager.primaryNavigationFragment as DepositFragment
        assertEquals(R.id.navigation_graph_account, navHost.navController.currentDestination?.parent?.id)

        click(deposit, "Card")
        clickables(deposit.requireView()).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000"))
        click(deposit, "Deposit")
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is DepositWebViewFragment }

        assertTrue(depositRequests.toString(), depositRequests.any { Regex("\"Amount\":50(\\.0+)?[,}]") in it })
        assertEquals(R.id.depositWebViewFragment, navHost.navController.currentDestination?.id)
    }
}
