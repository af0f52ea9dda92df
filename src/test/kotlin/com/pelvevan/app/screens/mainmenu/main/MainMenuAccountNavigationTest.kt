package com.pelvevan.app.screens.mainmenu.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.auth.state.AuthDestinationHolder
import app.domain.ContentApi
import app.domain.MainApi
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsFragment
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
 * The account menu from the app's start: a signed-in player's main menu sheet opened on the
 * account graph shows the signed-in main menu with the balance that the server reports, and its
 * promotions row leads to the promotions screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuAccountNavigationTest {

    companion object {
        private const val STATUS = """{"token":"t","id":7,"name":"Ann Lee","login":"ann","balance":"12.50",
            "company_id":1,"currency":"EUR","email":"ann@example.com","first_name":"Ann","last_name":"Lee",
            "validator_status":1,"tnc_required":false,"authentication_enabled":false,
            "last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,"barcode":"","deposit_threshold_amount":0.0,
            "can_play":1,"country_id":1,"verified":true}"""
        private const val BALANCES = """{"playable_balance":12.50,"bonus_balance":3.00,"withdrawable_balance":12.50,
            "locked_balance":0,"real_balance":12.50,"sport_bonus_balance":0,"casino_bonus_balance":3.00}"""

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                exchange.requestURI.path.endsWith("/user/status") -> 200 to STATUS
                exchange.requestURI.path.endsWith("/user/balances") -> 200 to BALANCES
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a signed-in player's account menu shows the balance, and its promotions row leads to promotions`() {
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
        assertEquals(R.id.mainMenuMainFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MainMenuMainFragment)
        // The balance panel fills once the session time, read on the IO dispatcher, joins the status and balances.
        val menu = navHost.childFragmentManager.primaryNavigationFragment as MainMenuMainFragment
        repeat(100) {
            if (menu.viewModel.balanceState.value !is MainMenuViewModel.UiState.BalanceData) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val window = sheet.requireDialog().window!!.decorView
        assertTrue(texts(window).toString(), texts(window).any { "12.50" in it })

        val promotions = controller.get().getString(R.string.menu_item_promotions)
        clickables(window).first { promotions in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.promotionsFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is PromotionsFragment)
    }
}
