package com.pelvevan.app.screens.mainmenu.main.withdrawal

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.SignedInAccountMenu
import app.testing.SignedInMainMenu
import app.testing.clickables
import app.testing.signedInServer
import app.testing.tap
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in player's server that lists the Wire method, quotes a withdrawal of 12 with a fee of 1, and keeps each
 * confirmation's body in [confirms], answering it with [confirmStatus].
 */
private fun withdrawalServer(confirms: MutableList<String>, confirmStatus: Int = 200) = signedInServer { exchange ->
    when (exchange.requestURI.path) {
        "/restapi/v1/withdrawals/confirm" -> {
            confirms += exchange.requestBody.readBytes().decodeToString()
            confirmStatus to "{}"
        }
        "/restapi/v1/withdrawals" -> if (exchange.requestMethod == "POST") {
            200 to """{"params":{"amount":12,"id":"61","edited_account":"","withdrawal_type":1},
                "confirm_info":{"amount":"12","account":"","name":"Wire","fee":1,"amount_with_fee":13,"bank":"Wire"}}"""
        } else {
            200 to """{"accounts":[],"banks":[{"bank_id":61,"bank_name":"Wire","code":"wire",
                "min_withdrawal_amount":10,"max_withdrawal_amount":400}],"requests":[]}"""
        }
        else -> null
    }
}

/**
 * The account menu's withdraw button, the Wire method and an amount of 12, then continue: gives the menu once the
 * quote's confirmation dialog shows.
 */
private fun SignedInAccountMenu.openWithdrawalConfirmation(): SignedInMainMenu {
    val menu = open()
    val screen = { menu.navHost.childFragmentManager.primaryNavigationFragment!!.requireView() }
    tap(menu.window, menu.controller.get().getString(R.string.withdrawal_btn_text))
    idleMainLooperUntil { "Wire" in texts(screen()) }
    tap(screen(), "Wire")
    val plus = clickables(screen()).first { node ->
        node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Plus Image") == true }
    }
    repeat(12) { plus.config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idle() }
    tap(screen(), "Continue")
    idleMainLooperUntil { dialogTexts().contains("AMOUNT WITH FEE") }
    return menu
}

/** The texts of the newest shown dialog window (a Compose dialog), empty when none shows. */
private fun dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { runCatching { texts(it) }.getOrNull() }.orEmpty()

/**
 * The withdrawal's confirmation from the app's start: its "No" (keep the withdrawal) confirms it, closes and says that
 * the withdrawal succeeded in a popup; its "Yes" (cancel the withdrawal) closes it and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalConfirmationTest {

    companion object {
        val confirms = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = withdrawalServer(confirms)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Before
    fun forgetConfirms() = confirms.clear()

    @Test
    fun `the quoted withdrawal's confirmation sends the withdrawal, closes and shows the success message`() {
        val menu = app.openWithdrawalConfirmation()
        val confirmation = ShadowDialog.getLatestDialog()
        tap(confirmation.window!!.decorView, menu.controller.get().getString(R.string.no))
        idleMainLooperUntil { confirms.isNotEmpty() && !confirmation.isShowing }
        assertEquals(1, confirms.size)
        assertTrue(confirms.single(), "\"amount\":12" in confirms.single() && "\"id\":\"61\"" in confirms.single())
        assertFalse(confirmation.isShowing)
        idleMainLooperUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("Withdrawal successful", popup.findViewById<TextView>(R.id.popUpWindowDescriptionTextView)!!.text.toString())
    }

    @Test
    fun `cancelling the quoted withdrawal closes its confirmation and sends nothing`() {
        val menu = app.openWithdrawalConfirmation()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, menu.controller.get().getString(R.string.yes))
        idleMainLooperUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(confirms.toString(), confirms.isEmpty())
        assertTrue(menu.navHost.childFragmentManager.primaryNavigationFragment is WithdrawalFragment)
    }
}

/**
 * A refused withdrawal from the app's start: the error dialog's back leaves the withdrawal for the menu that opened
 * it (the graph held no `action_withdrawalFragment_to_dashboard`, so the back threw).
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRefusedBackTest {

    companion object {
        val confirms = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = withdrawalServer(confirms, confirmStatus = 500)
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `a refused withdrawal's error dialog goes back to the menu`() {
        val menu = app.openWithdrawalConfirmation()
        val context = menu.controller.get()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.no))
        idleMainLooperUntil { context.getString(R.string.dialog_title_withdrawal_error) in dialogTexts() }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.btn_back))
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is MainMenuMainFragment }
        assertEquals(R.id.mainMenuMainFragment, menu.navHost.navController.currentDestination?.id)
    }
}

/**
 * A withdrawal whose methods the server refuses to list, from the app's start: the screen shows its withdrawal error
 * dialog (the failed load went to the view model's `eventFlow`, which the screen reads only for success and
 * additional information, so nothing showed).
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalLoadRefusedTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange -> if (exchange.requestURI.path == "/restapi/v1/withdrawals") 500 to "{}" else null }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `a refused load of the withdrawal methods shows the withdrawal error`() {
        val menu = app.open()
        val context = menu.controller.get()
        tap(menu.window, context.getString(R.string.withdrawal_btn_text))
        idleMainLooperUntil { context.getString(R.string.dialog_title_withdrawal_error) in dialogTexts() }
        assertTrue(dialogTexts().toString(), context.getString(R.string.btn_retry) in dialogTexts())
    }
}
