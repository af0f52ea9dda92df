package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Looper
import app.testing.LobbyDepositRule
import app.testing.clickText
import app.testing.depositContent
import app.testing.signedInServer
import app.ui.popup.PopupBinding
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import java.time.Duration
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
                // The provider takes the deposit in with no payment page.
                "/restapi/v1/deposits/perform" -> 200 to """{"PaymentResult":true,"DepositRequestId":"r9"}"""
                // Pending at the first poll, confirmed at the next.
                "/restapi/v1/deposits/status" -> {
                    statusRequests += exchange.requestBody.readBytes().decodeToString()
                    200 to """{"Code":${if (statusRequests.size == 1) 1 else 2}}"""
                }
                else -> depositContent(exchange.requestURI.path)
            }
        }
    }

    @get:Rule
    val app = LobbyDepositRule()

    @Test
    fun `a deposit the provider is still processing opens the in-progress screen, whose confirmed status shows the success, which closes it`() {
        val lobby = app.open()
        val controller = lobby.controller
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
