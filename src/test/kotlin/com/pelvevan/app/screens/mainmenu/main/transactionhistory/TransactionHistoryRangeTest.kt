/*
 * A default signed-in server with validator status 0 and no extra routes backs the screen, so the
 * history opens without served transactions. The test opens the history from the account menu and
 * waits for the node labelled History btn futher. It then invokes that node's click action, drains
 * the main looper and checks that both the nav destination and the primary fragment are the date
 * range picker.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transaction history's date button opens the date range picker on the history's range. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRangeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0))
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the history's date button opens the date range picker`() {
        val opened = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = opened.navHost
        clickables(opened.window).first { "TRANSACTION_HISTORY" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The label is matched exactly as it stands. The wait is needed because the history's
        // Compose content may not be composed right after the first drain.
        idleMainLooperUntil { clickables(opened.window).any { label(it) == "History btn futher" } }

        clickables(opened.window).first { label(it) == "History btn futher" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Draining the main looper lets the navigation finish before the destination and fragment
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.commonDateRangePickerFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is CommonDateRangePickerFragment)
    }
}
