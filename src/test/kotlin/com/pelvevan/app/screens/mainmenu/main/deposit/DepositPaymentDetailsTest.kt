/*
 * Tests the deposit screen against a local server that the companion starts once per class. The
 * handler routes on the request path: it serves currencies, payment methods and empty bank
 * details, and it records the bodies of currency switches and deposit requests. It also picks the
 * deposit outcome from the amount that was sent, so each test reaches a different result just by
 * typing a different amount. The helpers openDeposit, click and deposit wait on the main looper
 * until content appears. Clicks fire the Compose semantics actions directly rather than touch
 * events.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import additionalinformation.AdditionalInformationFragment
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment
import app.coroutines.deposit.DepositAmountLoader
import app.payments.AmountOption
import app.testing.LobbyDepositRule
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The deposit screen from the app's start: the lobby's deposit event opens the main menu on the
 * deposit screen, which shows the served payment methods as cards; tapping a method that has an
 * information modal shows its information, a picked method and an amount start the deposit, whose
 * payment page opens in the deposit web view, a deposit the provider refuses shows the deposit
 * error, and
 * picking another currency in the currency picker asks the server to switch to it.
 */
@RunWith(RobolectricTestRunner::class)
class DepositPaymentDetailsTest {

    companion object {
        /**
         * Only the currency test causes a switch, so this list holds a single body there.
         */
        private val activeCurrencyRequests = mutableListOf<String>()
        /**
         * Shared by every test in the class because it lives in the companion, so it accumulates
         * bodies across tests.
         */
        private val depositRequests = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path == "/restapi/v1/user/currencies") {
                // USDT (ID 3) is the active currency and BTC (ID 4) is not; the picker test
                // expects 4 to be sent.
                200 to """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true},
                    {"ID":4,"ISOCode":"BTC","Prefix":"","Postfix":"","Balance":1,"IsActive":false}]}"""
            } else if (exchange.requestURI.path == "/restapi/v1/user/set_active_currency") {
                activeCurrencyRequests += exchange.requestBody.readBytes().decodeToString()
                200 to "{}"
            } else if (exchange.requestURI.path == "/restapi/v1/user/available_banks") {
                // Voucher has bank_id 42, limits 20 to 300 and an information modal; Card has
                // bank_id 50 and limits 10 to 500.
                200 to """[{"id":7,"bank_id":42,"name":"Voucher","code":"voucher","min_deposit":20,"max_deposit":300,"info_modal":true,"is_primary":true},
                    {"id":8,"bank_id":50,"name":"Card","code":"card","min_deposit":10,"max_deposit":500,"is_primary":true}]"""
            } else if (exchange.requestURI.path == "/restapi/v1/deposits/deposit_request_bank_details") {
                200 to """{"Accounts":[]}"""
            } else if (exchange.requestURI.path == "/restapi/v1/deposits/perform") {
                // The body is read once because the request stream can only be consumed one time.
                val request = exchange.requestBody.readBytes().decodeToString()
                depositRequests += request
                // The provider refuses deposits above 100, takes 77 by QR code, answers 66 with a link to its app, and gives smaller ones their
                // payment page.
                val amount = Regex("\"Amount\":(\\d+)").find(request)!!.groupValues[1].toInt()
                // Amounts are in whole units here: a typed "20000" arrives as 200, which is above
                // 100, so it is refused. The checks for 66 and 77 never see amounts above 100.
                if (amount > 100) {
                    200 to """{"PaymentResult":false,"DepositRequestId":"r2"}"""
                } else if (amount == 66) {
                    200 to """{"PaymentResult":true,"DepositRequestId":"r4","RedirectUrl":"bankapp://pay/r4","InnerText":"bankapp://pay/r4"}"""
                } else if (amount == 77) {
                    200 to """{"PaymentResult":true,"DepositRequestId":"r3","RedirectParams":{"address":"TQ7addr","note":"Memo 5"}}"""
                } else {
                    200 to """{"PaymentResult":true,"DepositRequestId":"r1","RedirectUrl":"http://127.0.0.1:9/pay"}"""
                }
            } else {
                // Every path not listed gets a 404.
                404 to "{}"
            }
        }
    }

    @get:Rule
    val app = LobbyDepositRule()

    /** The lobby's deposit event opens the main menu on deposit, whose currencies load from the server. */
    private fun openDeposit(): DepositFragment {
        val deposit = app.open().deposit
        // Waits for the currencies to load so that the tests tap a screen whose data has arrived.
        idle { deposit.viewModel.currencies.value != null }
        return deposit
    }

    private fun idle(until: () -> Boolean) = idleMainLooperUntil(until)

    @Test
    fun `tapping a served method with an information modal shows its information and limits`() {
        val deposit = openDeposit()

        click(deposit, "Voucher")

        // single() fails if the tap added no child fragment or more than one.
        val dialog = deposit.childFragmentManager.fragments.single() as AdditionalInformationFragment
        // The dialog draws in its own window, so texts are read from that window's decor view and
        // not from the fragment's view.
        val shown = texts(dialog.requireDialog().window!!.decorView)
        // The keys carry the method's bank_id (42), not its id (7).
        assertTrue(shown.toString(), "deposit_method_information_modal.title_42" in shown)
        assertTrue(shown.toString(), "deposit_method_information_modal.text_42" in shown)
        // The limits are written in the player's active currency.
        assertTrue(shown.toString(), shown.any { it.startsWith("The minimum amount is ") && "20.00" in it })
    }

    /** Taps the deposit screen's control whose text holds [text], once it shows and is enabled. */
    private fun click(deposit: DepositFragment, text: String) {
        // The lambda re-queries on each call because the Compose tree changes. Matching is by
        // substring, and disabled nodes are skipped, so a button is only tapped once it is
        // enabled.
        val node = { clickables(deposit.requireView()).firstOrNull { text in label(it) && SemanticsProperties.Disabled !in it.config } }
        idle { node() != null }
        // If the node is missing, the failure message lists every text on screen.
        checkNotNull(node()) { texts(deposit.requireView()).toString() }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work that the click posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks the card method, types [amount] (in cents of the active currency) and taps Deposit. */
    private fun deposit(deposit: DepositFragment, amount: String) {
        click(deposit, "Card")
        // Takes the first node that accepts SetText as the amount field.
        val amountField: SemanticsNode = clickables(deposit.requireView()).first { SemanticsActions.SetText in it.config }
        // SetText replaces the field's whole content with the given string.
        amountField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        click(deposit, "Deposit")
    }

    @Test
    fun `a picked method shows its limits under the amount`() {
        val deposit = openDeposit()

        click(deposit, "Card")
        // The limits appear after the pick, so the test waits for them first.
        idle { "The minimum amount is 10" in texts(deposit.requireView()) }

        val shown = texts(deposit.requireView())
        assertTrue(shown.toString(), "The minimum amount is 10" in shown && "The maximum amount is 500" in shown)
    }

    @Test
    fun `a picked method and an amount in its limits start the deposit, whose payment page opens`() {
        val deposit = openDeposit()

        deposit(deposit, "5000")
        // Waits both for the server to record a request and for the navigation to the web view,
        // since either can finish first.
        idle { depositRequests.isNotEmpty() && deposit.parentFragmentManager.primaryNavigationFragment is DepositWebViewFragment }

        // Uses any because the list also holds requests from the other tests.
        assertTrue(depositRequests.toString(), depositRequests.any { Regex("\"Amount\":50(\\.0+)?[,}]") in it })
        assertTrue(deposit.parentFragmentManager.primaryNavigationFragment is DepositWebViewFragment)
    }

    @Test
    fun `a deposit the provider refuses shows the deposit error`() {
        val deposit = openDeposit()

        // "20000" becomes 200, which gets the refusal answer r2.
        deposit(deposit, "20000")
        // runCatching turns a failed read of the latest dialog into null, so the wait keeps
        // polling.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { runCatching { texts(it) }.getOrNull() } }
        idle { dialog() != null }

        val shown = checkNotNull(dialog()) { "no Compose dialog: ${ShadowDialog.getLatestDialog()}" }
        // The title and the body are separate texts; one has no period and the other ends with
        // one.
        assertTrue(shown.toString(), "Deposit status error" in shown && "Deposit status error." in shown)
        // A refused deposit leaves the player on the deposit screen.
        assertTrue(deposit.parentFragmentManager.primaryNavigationFragment is DepositFragment)
    }

    @Test
    fun `a deposit the provider takes by QR code shows its address and note`() {
        val deposit = openDeposit()

        // "7700" becomes 77, which gets the RedirectParams answer with an address and a note.
        deposit(deposit, "7700")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { runCatching { texts(it) }.getOrNull() } }
        // Waits for the address itself, not just any dialog.
        idle { dialog()?.contains("TQ7addr") == true }

        val shown = dialog()!!
        assertTrue(shown.toString(), "Memo 5" in shown && "Copy" in shown)
    }

    @Test
    fun `a deposit the provider answers with a link to its app opens that link`() {
        val deposit = openDeposit()

        // "6600" becomes 66, which gets a RedirectUrl in the bankapp scheme.
        deposit(deposit, "6600")
        val started = shadowOf(deposit.requireActivity())
        // Peeking leaves the recorded intent in place for the next line, which takes it and checks
        // its action.
        idle { started.peekNextStartedActivity()?.dataString == "bankapp://pay/r4" }

        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity?.action)
    }

    @Test
    fun `an amount cleared before going back is kept as no amount, which the prefill reads without failing`() {
        val deposit = openDeposit()
        click(deposit, "Card")
        val amountField = { clickables(deposit.requireView()).first { SemanticsActions.SetText in it.config } }
        amountField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000"))
        // Waits until the field shows "5000" before clearing it, so the clear is a separate
        // change.
        idle { amountField().config.getOrNull(SemanticsProperties.EditableText)?.text == "5000" }
        amountField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        // Taken before pressing back, and used after the screen has been left.
        val viewModel = deposit.viewModel
        // Clearing the field must leave the view model's amount as AmountOption.Empty.
        idle { viewModel.depositAmount.value == AmountOption.Empty }
        val sheet = deposit.requireActivity().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        sheet.getBinding().backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // ObjectRef is a mutable box that the loader writes its prefill into. It starts as Empty.
        val prefill = Ref.ObjectRef<AmountOption>().apply { element = AmountOption.Empty }
        // Runs the loader in a blocking coroutine scope. The test passes only if it neither throws
        // nor changes the Empty value.
        runBlocking { DepositAmountLoader(viewModel, prefill).invoke(this) }
        assertEquals(AmountOption.Empty, prefill.element)
    }

    @Test
    fun `picking another currency sends its id to the server`() {
        val deposit = openDeposit()
        // The picker shows the active currency; opened, it lists the others.
        click(deposit, "USDT")
        // The open list offers BTC, the currency that is not active.
        click(deposit, "BTC")
        idle { activeCurrencyRequests.isNotEmpty() }
        // Exactly one request, carrying BTC's ID 4 from the currencies response.
        assertEquals(listOf("""{"currency_id":4}"""), activeCurrencyRequests)
    }
}
