package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import app.auth.state.AuthDestinationHolder
import app.domain.ContentApi
import app.domain.MainApi
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.Shadows.shadowOf

/**
 * The transaction history from the app's start: the signed-in account menu's transaction-history
 * row opens the history, which asks the server for the first page of the last 30 days and lists
 * its transactions.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryNavigationTest {

    companion object {
        private const val STATUS = """{"token":"t","id":7,"name":"Ann Lee","login":"ann","balance":"12.50",
            "company_id":1,"currency":"EUR","email":"ann@example.com","first_name":"Ann","last_name":"Lee",
            "validator_status":0,"tnc_required":false,"authentication_enabled":false,
            "last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,"barcode":"","deposit_threshold_amount":0.0,
            "can_play":1,"country_id":1,"verified":true}"""
        private const val BALANCES = """{"playable_balance":12.50,"bonus_balance":3.00,"withdrawable_balance":12.50,
            "locked_balance":0,"real_balance":12.50,"sport_bonus_balance":0,"casino_bonus_balance":3.00}"""
        private const val TRANSACTIONS = """{"pages":1,"transactions":[{"id":"41","in":true,
            "date":"2026-12-10T09:30:00Z","translated_title":"Card deposit","raw_amount":"25.00",
            "amount":"EUR 25.00","account_number":"DE12"}]}"""
        private val queries = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                exchange.requestURI.path.endsWith("/user/status") -> 200 to STATUS
                exchange.requestURI.path.endsWith("/user/balances") -> 200 to BALANCES
                exchange.requestURI.path.endsWith("/user/transactions") -> {
                    queries += exchange.requestURI.query
                    200 to TRANSACTIONS
                }
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the account menu's transaction history row lists the served transactions`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val koin = GlobalContext.get()
        koin.get<AuthDestinationHolder>().clear()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            koin.get<MainApi>().fetchX()
            withTimeout(10_000) { koin.get<ContentApi>().contentStateFlow.filterNotNull().first() }
        }
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.ProfileDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val window = sheet.requireDialog().window!!.decorView

        clickables(window).first { "TRANSACTION_HISTORY" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.transactionHistoryFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is TransactionHistoryFragment)

        // The sheet's window is not laid out again under the host when the list's rows change, so the
        // Compose view is laid out here, as Compose's own test rule does before it reads a screen.
        val history = (navHost.childFragmentManager.primaryNavigationFragment as TransactionHistoryFragment).requireView()
        val compose = history.findViewById<ComposeView>(R.id.composeView)!!.getChildAt(0) as AndroidComposeView
        idleMainLooperUntil { compose.measureAndLayout(); texts(window).any { "Card deposit" in it } }
        val shown = texts(window)
        assertTrue(shown.toString(), "Card deposit" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("+") && "25" in it })
        val query = queries.single()
        assertTrue(query, "page=1" in query && "date_from=" in query)
    }
}
