package com.pelvevan.app.screens.mainmenu.main.deposit

import additionalinformation.AdditionalInformationFragment
import android.os.Looper
import app.auth.state.AuthDestinationHolder
import app.model.PaymentOption
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.payment.methods.PaymentMethodItem
import app.testing.texts
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal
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
import org.robolectric.Shadows.shadowOf

/**
 * The deposit screen from the app's start: the lobby's deposit event opens the main menu on the
 * deposit screen, where picking a method that has an information modal shows its information, and
 * changing the active currency asks the server to switch to it.
 */
@RunWith(RobolectricTestRunner::class)
class DepositPaymentDetailsTest {

    companion object {
        private val activeCurrencyRequests = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path == "/restapi/v1/user/currencies") {
                200 to """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true}]}"""
            } else if (exchange.requestURI.path == "/restapi/v1/user/set_active_currency") {
                activeCurrencyRequests += exchange.requestBody.readBytes().decodeToString()
                200 to "{}"
            } else {
                404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    /** The lobby's deposit event opens the main menu on deposit, whose currencies load from the server. */
    private fun openDeposit(): Pair<ActivityController<LobbyActivity>, DepositFragment> {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        // Signed in: the auth state a completed log-in leaves (the deposit graph is for signed-in players).
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        NavigationState.postEvent(NavigationEvent.OpenDeposit)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val deposit = sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as DepositFragment
        idle { deposit.viewModel.currencies.value != null }
        return controller to deposit
    }

    private fun idle(until: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun `picking a method with an information modal shows its information and limits`() {
        val (controller, deposit) = openDeposit()

        val method = DepositPaymentMethod(7L, BankId(42L), null, "Voucher", "voucher", BigDecimal("20"), BigDecimal("300"), null, null, true, null)
        deposit.viewModel.onAction(DepositAction.PaymentSelected(PaymentMethodItem("7", PaymentOption.Deposit(method, false), false)))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = deposit.childFragmentManager.fragments.single() as AdditionalInformationFragment
        val shown = texts(dialog.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), "deposit_method_information_modal.title_42" in shown)
        assertTrue(shown.toString(), "deposit_method_information_modal.text_42" in shown)
        // The limits are written in the player's active currency.
        assertTrue(shown.toString(), shown.any { it.startsWith("The minimum amount is ") && "20.00" in it })
        controller.destroy()
    }

    @Test
    fun `changing the active currency sends its id to the server`() {
        val (controller, deposit) = openDeposit()
        val currency = deposit.viewModel.currencies.value!!.items.single()
        deposit.viewModel.onAction(DepositAction.ChangeActiveCurrency(currency))
        idle { activeCurrencyRequests.isNotEmpty() }
        assertEquals(listOf("""{"currency_id":3}"""), activeCurrencyRequests)
        controller.destroy()
    }
}
