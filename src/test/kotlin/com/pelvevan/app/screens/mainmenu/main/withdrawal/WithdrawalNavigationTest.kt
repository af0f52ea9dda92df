/*
 * Opens the account menu on the profile destination and clicks the Compose withdraw button through
 * its semantics. It waits for the withdrawal screen's Continue button and the served "Wire"
 * method, picks it and reads its limits line. It then raises the amount with the plus button and
 * continues, expecting exactly one POSTed quote body. The companion server answers only paths
 * ending in the withdrawals path and returns null for others. A POST is recorded and answered with
 * QUOTE; any other method gets the method list.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Withdrawal from the app's start: a signed-in player's account menu's withdraw button opens the
 * withdrawal screen, which draws its amount form (its Compose body gets its settings from Koin) and
 * lists the served methods (a bank served without a form among them); a tapped method is picked and
 * its limits show, and an amount within them lets continue ask the server for the withdrawal's quote.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalNavigationTest {

    companion object {
        /**
         * One bank, id 61, with limits of 10 and 400, which the limits check reads.
         */
        private const val WITHDRAWALS = """{"accounts":[],"banks":[{"bank_id":61,"bank_name":"Wire","code":"wire",
            "min_withdrawal_amount":10,"max_withdrawal_amount":400}],"requests":[]}"""

        /**
         * The quote's params repeat the amount 12 and the id "61" that the test sends.
         */
        private const val QUOTE = """{"params":{"amount":12,"id":"61","edited_account":"","withdrawal_type":1},
            "confirm_info":{"amount":"12","account":"","name":"Wire","fee":1,"amount_with_fee":13,"bank":"Wire"}}"""

        /** The withdrawal quotes the server was asked for. */
        val quoted = java.util.concurrent.CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when {
                // endsWith lets any prefix before the withdrawals path match.
                !exchange.requestURI.path.endsWith("/restapi/v1/withdrawals") -> null
                exchange.requestMethod == "POST" -> {
                    // The body is read as UTF-8 text, so the assert compares the exact JSON sent.
                    quoted += exchange.requestBody.readBytes().decodeToString()
                    200 to QUOTE
                }
                else -> 200 to WITHDRAWALS
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the account menu's withdraw button opens withdrawal, which lists the served methods and quotes a withdrawal with the tapped one`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)

        val withdraw = menu.controller.get().getString(R.string.withdrawal_btn_text)
        // The button is clicked by invoking its OnClick semantics action, taking the first
        // clickable whose label contains the text.
        clickables(menu.window).first { withdraw in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is WithdrawalFragment }
        assertEquals(R.id.withdrawalFragment, menu.navHost.navController.currentDestination?.id)
        val withdrawal = menu.navHost.childFragmentManager.primaryNavigationFragment as WithdrawalFragment
        idleMainLooperUntil { "Continue" in texts(withdrawal.requireView()) }
        assertTrue(texts(withdrawal.requireView()).toString(), "Continue" in texts(withdrawal.requireView()))

        idleMainLooperUntil { "Wire" in texts(withdrawal.requireView()) }
        clickables(withdrawal.requireView()).first { "Wire" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Picking the method shows a line that starts with "Minimum" and holds both limits.
        idleMainLooperUntil { texts(withdrawal.requireView()).any { it.startsWith("Minimum") } }
        val limits = texts(withdrawal.requireView()).firstOrNull { it.startsWith("Minimum") }
        assertTrue(texts(withdrawal.requireView()).toString(), limits != null && "10" in limits && "400" in limits)

        val plus = clickables(withdrawal.requireView()).first { node ->
            node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Plus Image") == true }
        }
        // Idling after each click lets each increment settle before the next; twelve clicks give
        // the amount 12 expected in the body.
        repeat(12) { plus.config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idle() }
        val continueButton = clickables(withdrawal.requireView()).first { "Continue" in label(it) }
        // Continue has no Disabled property here, because 12 lies within 10 to 400.
        assertFalse(SemanticsProperties.Disabled in continueButton.config)
        continueButton.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { quoted.isNotEmpty() }
        // Exactly one quote was asked for, and its body holds only the amount and the bank id as
        // the string "61".
        assertEquals(listOf("""{"amount":12,"id":"61"}"""), quoted)
    }
}
