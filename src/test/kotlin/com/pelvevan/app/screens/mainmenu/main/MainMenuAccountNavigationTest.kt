package com.pelvevan.app.screens.mainmenu.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        @get:ClassRule
        @JvmStatic
        val server = signedInServer()
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `a signed-in player's account menu shows the balance, and its promotions row leads to promotions`() {
        val opened = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = opened.navHost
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
        val window = opened.window
        assertTrue(texts(window).toString(), texts(window).any { "12.50" in it })

        val promotions = opened.controller.get().getString(R.string.menu_item_promotions)
        clickables(window).first { promotions in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.promotionsFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is PromotionsFragment)
    }
}
