package com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.clickables
import app.testing.label
import app.testing.SignedInAccountMenu
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.testing.signedInServer
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The classic withdrawal screen from the app's start: the account menu's withdraw action of the classic
 * brand (action_main_menu_to_withdrawal_classic; the build's brand takes the other one, so the test takes
 * this action itself) opens it; it lists the player's served accounts, a tapped account is picked and its
 * limits show, an amount outside them keeps the withdraw button off, and one within them asks the server
 * for the withdrawal's quote with the picked account; the quote's confirmation, confirmed, sends the withdrawal.
 */
@RunWith(RobolectricTestRunner::class)
class ScoooreWithdrawalNavigationTest {

    companion object {
        private const val WITHDRAWALS = """{"accounts":[{"uniq_id":"acc-7","bank":"Wire","bank_id":61,
            "account":"DE89370400440532","name":"Main account","min_withdraw_amount":10,"max_withdraw_amount":400}],
            "banks":[],"requests":[]}"""

        private const val QUOTE = """{"params":{"amount":50,"id":"acc-7","edited_account":"","withdrawal_type":1},
            "confirm_info":{"amount":"50","account":"DE89370400440532","name":"Wire","fee":1,"amount_with_fee":51,"bank":"Wire"}}"""

        /** The withdrawal quotes the server was asked for. */
        val quoted = java.util.concurrent.CopyOnWriteArrayList<String>()

        /** The withdrawals the server was asked to make. */
        val confirmed = java.util.concurrent.CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when {
                exchange.requestURI.path.endsWith("/restapi/v1/user/segments") -> 200 to "[]"
                exchange.requestURI.path.endsWith("/restapi/v1/withdrawals/confirm") -> {
                    confirmed += exchange.requestBody.readBytes().decodeToString()
                    200 to "{}"
                }
                !exchange.requestURI.path.endsWith("/restapi/v1/withdrawals") -> null
                exchange.requestMethod == "POST" -> {
                    quoted += exchange.requestBody.readBytes().decodeToString()
                    200 to QUOTE
                }
                else -> 200 to WITHDRAWALS
            }
        }
    }

    /** Closes the lobby after the test, so the withdrawal's in-progress view doesn't stay drawn into the next test. */
    @get:Rule
    val app = SignedInAccountMenu()

    /** The shared 5 s wait, four times over: under load the screen's loads can take longer. */
    private fun idleMainLooperUntil(done: () -> Boolean) = repeat(4) { if (!done()) com.pelvevan.app.idleMainLooperUntil(done) }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun `the classic withdraw action opens the withdrawal, which lists the served accounts and quotes a withdrawal within the picked one's limits`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.action_main_menu_to_withdrawal_classic)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is ScoooreWithdrawalFragment }
        val withdrawal = menu.navHost.childFragmentManager.primaryNavigationFragment as ScoooreWithdrawalFragment
        val root = withdrawal.requireView()

        val account = "DE89370400440532"
        idleMainLooperUntil { account in texts(root) }
        views(root).first { it is TextView && it.text.toString() == account }.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        idleMainLooperUntil { texts(root).any { "10" in it } && texts(root).any { "400" in it } }
        assertTrue(texts(root).toString(), texts(root).any { "10" in it } && texts(root).any { "400" in it })
        assertEquals("acc-7", withdrawal.viewModel.getSelectedPaymentDetails()?.id)

        val amount = views(withdrawal.binding.amountView).filterIsInstance<EditText>().first()
        amount.setText("500")
        idleMainLooperUntil { withdrawal.viewModel.transactionState.value !is ValidationResult.Valid }
        assertEquals(ValidationResult.ValidationError(ValidationFailReason.AboveMaximum(400.toBigDecimal())),
            withdrawal.viewModel.transactionState.value)
        assertFalse(withdrawal.binding.actionButton.isValid)

        amount.setText("50")
        idleMainLooperUntil { withdrawal.binding.actionButton.isValid }
        assertTrue(withdrawal.binding.actionButton.isValid)
        // The quote's confirmation comes as an effect that only a running collector receives: the screen's
        // Compose part is laid out (re-arming Compose's dispatcher) until its collector runs.
        idleMainLooperUntil { runCatching { clickables(root) }; withdrawal.viewModel.pendingActions.subscriptionCount.value > 0 }
        withdrawal.binding.actionButton.performClick()
        idleMainLooperUntil { quoted.isNotEmpty() }
        assertEquals(listOf("""{"amount":50,"id":"acc-7"}"""), quoted)

        // The quote opens the confirmation, whose confirm button sends the quoted withdrawal.
        // Any shown dialog: the confirmation need not be the latest one (the screen's progress may show after it).
        val confirmation = {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
                dialog.window?.decorView?.let { runCatching { clickables(it) }.getOrNull() }?.takeIf { buttons -> buttons.any { "No" in label(it) } }
            }
        }
        var buttons = confirmation()
        idleMainLooperUntil { buttons = confirmation(); buttons != null }
        checkNotNull(buttons).first { "No" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { confirmed.isNotEmpty() }
        assertEquals(1, confirmed.size)
        assertTrue(confirmed.single(), "\"amount\":50" in confirmed.single() && "\"id\":\"acc-7\"" in confirmed.single())
    }
}
