package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.deposit.webview.DepositWebViewFragmentArgs
import app.testing.clickText
import app.testing.LobbyDepositRule
import app.testing.depositContent
import app.testing.signedInServer
import app.ui.popup.PopupBinding
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment
import com.pelvevan.domain.models.deposit.DepositSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The in-progress screen's other outcomes, from the lobby's deposit: a deposit refused for insufficient
 * funds says so, and a deposit that asks for its return request opens the provider's return page in the
 * deposit web view.
 */
@RunWith(RobolectricTestRunner::class)
class DepositInProgressOutcomesTest {

    companion object {
        private val returnRequests = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when (exchange.requestURI.path) {
                // No payment page: 50 is taken in as u1, any other amount as w1.
                "/restapi/v1/deposits/perform" -> {
                    val id = if ("\"Amount\":50" in exchange.requestBody.readBytes().decodeToString()) "u1" else "w1"
                    200 to """{"PaymentResult":true,"DepositRequestId":"$id"}"""
                }
                // u1 is refused for insufficient funds; w1 asks for its return request.
                "/restapi/v1/deposits/status" -> 200 to
                    if ("u1" in exchange.requestBody.readBytes().decodeToString()) """{"Code":3,"Data":{"RejectionReason":2}}""" else """{"Code":11}"""
                "/restapi/v1/deposits/request_return" -> {
                    returnRequests += exchange.requestBody.readBytes().decodeToString()
                    // "return page", Base64-encoded.
                    200 to """{"AdditionalData":{"InnerText":"cmV0dXJuIHBhZ2U="}}"""
                }
                else -> depositContent(exchange.requestURI.path)
            }
        }
    }

    @get:Rule
    val app = LobbyDepositRule()

    private var controller: ActivityController<LobbyActivity>? = null

    /** The lobby's deposit of [amount] (in cents) with the card; the main menu's fragments. */
    private fun deposit(amount: String): () -> FragmentManager {
        val lobby = app.open()
        controller = lobby.controller
        lobby.byCard(amount)
        return lobby.fragments
    }

    @Test
    fun `a deposit refused for insufficient funds shows that reason`() {
        val fragments = deposit("5000")
        val popup = { shadowOf(controller!!.get().application).latestPopupWindow?.takeIf { it.isShowing } }
        idleMainLooperUntil { fragments().primaryNavigationFragment is DepositInProgressFragment && popup() != null }

        val shown = PopupBinding.bind(popup()!!.contentView)
        val activity = controller!!.get()
        assertEquals(activity.getString(R.string.ab_deposits_insufficient_funds_title), shown.popUpWindowTitleTextView.text.toString())
        assertEquals(activity.getString(R.string.ab_deposits_insufficient_funds_description), shown.popUpWindowDescriptionTextView.text.toString())
    }

    @Test
    fun `a deposit that asks for its return request opens the return page in the deposit web view`() {
        val fragments = deposit("6000")
        idleMainLooperUntil { fragments().primaryNavigationFragment is DepositWebViewFragment }

        assertTrue(returnRequests.single(), "w1" in returnRequests.single() && "\"bank_id\":50" in returnRequests.single())
        val args = DepositWebViewFragmentArgs.fromBundle(fragments().primaryNavigationFragment!!.requireArguments())
        assertEquals(DepositSource.Html("return page"), args.depositSource)
    }
}
