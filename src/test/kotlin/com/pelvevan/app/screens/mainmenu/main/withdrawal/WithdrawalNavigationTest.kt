package com.pelvevan.app.screens.mainmenu.main.withdrawal

import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.testing.openSignedInMainMenu
import app.testing.signedInServer
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Withdrawal from the app's start: a signed-in player's account menu's withdraw button opens the
 * withdrawal screen, which draws its amount form (its Compose body gets its settings from Koin) and
 * lists the served methods (a bank served without a form among them); a tapped method is picked and
 * its limits show.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalNavigationTest {

    companion object {
        private const val WITHDRAWALS = """{"accounts":[],"banks":[{"bank_id":61,"bank_name":"Wire","code":"wire",
            "min_withdrawal_amount":10,"max_withdrawal_amount":400}],"requests":[]}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            if (exchange.requestURI.path.endsWith("/restapi/v1/withdrawals")) 200 to WITHDRAWALS else null
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the account menu's withdraw button opens withdrawal, which lists the served methods and picks the tapped one`() {
        val menu = openSignedInMainMenu(MainMenuBottomSheet.StartDestination.ProfileDestination)

        val withdraw = menu.controller.get().getString(R.string.withdrawal_btn_text)
        clickables(menu.window).first { withdraw in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is WithdrawalFragment }
        assertEquals(R.id.withdrawalFragment, menu.navHost.navController.currentDestination?.id)
        val withdrawal = menu.navHost.childFragmentManager.primaryNavigationFragment as WithdrawalFragment
        idleMainLooperUntil { "Continue" in texts(withdrawal.requireView()) }
        assertTrue(texts(withdrawal.requireView()).toString(), "Continue" in texts(withdrawal.requireView()))

        idleMainLooperUntil { "Wire" in texts(withdrawal.requireView()) }
        clickables(withdrawal.requireView()).first { "Wire" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { texts(withdrawal.requireView()).any { it.startsWith("Minimum") } }
        val limits = texts(withdrawal.requireView()).firstOrNull { it.startsWith("Minimum") }
        assertTrue(texts(withdrawal.requireView()).toString(), limits != null && "10" in limits && "400" in limits)
    }
}
