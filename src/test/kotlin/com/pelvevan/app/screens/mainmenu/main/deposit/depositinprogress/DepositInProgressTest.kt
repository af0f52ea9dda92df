package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Looper
import app.testing.clickText
import app.testing.openLobbyDeposit
import app.testing.signedInServer
import app.ui.popup.PopupBinding
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The deposit in progress from the app's start: a deposit that the provider takes in with no payment
 * page opens the in-progress screen, which polls the request's status while it is pending and shows
 * the payment's success once the server confirms it; the success's OK closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class DepositInProgressTest {

    companion object {
        private val statusRequests = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when (exchange.requestURI.path) {
                "/restapi/v1/user/currencies" -> 200 to """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true}]}"""
                "/restapi/v1/user/available_banks" ->
                    200 to """[{"id":8,"bank_id":50,"name":"Card","code":"card","min_deposit":10,"max_deposit":500,"is_primary":true}]"""
                "/restapi/v1/deposits/deposit_request_bank_details" -> 200 to """{"Accounts":[]}"""
                // The provider takes the deposit in with no payment page.
                "/restapi/v1/deposits/perform" -> 200 to """{"PaymentResult":true,"DepositRequestId":"r9"}"""
                // Pending at the first poll, confirmed at the next.
                "/restapi/v1/deposits/status" -> {
                    statusRequests += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"Code":${if (statusRequests.size == 1) 1 else 2}}"""
                }
                else -> null
            }
        }
    }

    private var controller: ActivityController<LobbyActivity>? = null

    @After
    fun stopApp() {
        controller?.destroy()
        stopKoin()
    }

    @Test
    fun `a deposit the provider is still processing opens the in-progress screen, whose confirmed status shows the success, which closes it`() {
        val lobby = openLobbyDeposit()
        val controller = lobby.controller
        this.controller = controller
        val fragments = lobby.fragments
        lobby.byCard("5000")

        idleMainLooperUntil { fragments().primaryNavigationFragment is DepositInProgressFragment && statusRequests.isNotEmpty() }
        val inProgress = fragments().primaryNavigationFragment as DepositInProgressFragment
        assertEquals("""{"id":"r9"}""", statusRequests.single())
        // A pending status polls again after two seconds.
        val popup = { shadowOf(controller.get().application).latestPopupWindow?.takeIf { it.isShowing } }
        idleMainLooperUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            popup() != null
        }

        val shown = PopupBinding.bind(popup()!!.contentView)
        assertEquals(inProgress.getString(R.string.payment_success_title), shown.popUpWindowTitleTextView.text.toString())
        assertEquals(2, statusRequests.size)
        shown.popUpWindowPositiveButton.performClick()
        idleMainLooperUntil { fragments().primaryNavigationFragment !is DepositInProgressFragment }
        assertFalse(fragments().primaryNavigationFragment is DepositInProgressFragment)
    }
}
