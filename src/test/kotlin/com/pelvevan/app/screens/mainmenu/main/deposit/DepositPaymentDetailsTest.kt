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
 * The deposit screen from the app's start: the lobby's deposit event opens the main menu on the
 * deposit screen, where picking a method that has an information modal shows its information.
 */
@RunWith(RobolectricTestRunner::class)
class DepositPaymentDetailsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `picking a method with an information modal shows its information`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        // Signed in: the auth state a completed log-in leaves (the deposit graph is for signed-in players).
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        NavigationState.postEvent(NavigationEvent.OpenDeposit)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val deposit = sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as DepositFragment

        val method = DepositPaymentMethod(7L, BankId(42L), null, "Voucher", "voucher", BigDecimal("20"), BigDecimal("300"), null, null, true, null)
        deposit.viewModel.onAction(DepositAction.PaymentSelected(PaymentMethodItem("7", PaymentOption.Deposit(method, false), false)))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = deposit.childFragmentManager.fragments.single() as AdditionalInformationFragment
        val shown = texts(dialog.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), "deposit_method_information_modal.title_42" in shown)
        assertTrue(shown.toString(), "deposit_method_information_modal.text_42" in shown)
        controller.destroy()
    }
}
