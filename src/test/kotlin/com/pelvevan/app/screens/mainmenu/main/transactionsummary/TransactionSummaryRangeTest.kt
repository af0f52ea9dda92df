/*
 * Opens the account menu, goes to the transaction summary through the graph action, taps its range
 * label, and checks that both the navigation destination and the primary fragment are the common
 * date range picker. The server only needs the summary path for the summary screen to load; the
 * recorded requests are not checked.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionsummary

import android.os.Looper
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transaction summary's range label, tapped, opens the date range picker on the summary's range. */
@RunWith(RobolectricTestRunner::class)
class TransactionSummaryRangeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/transaction_summary", CopyOnWriteArrayList())
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the summary's range label opens the date range picker`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.action_main_menu_to_transaction_summary)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is TransactionSummaryFragment }
        val summary = menu.navHost.childFragmentManager.primaryNavigationFragment as TransactionSummaryFragment

        summary.binding.rangeNameTextView.performClick()
        // Idling lets the click's navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.commonDateRangePickerFragment, menu.navHost.navController.currentDestination?.id)
        assertTrue(menu.navHost.childFragmentManager.primaryNavigationFragment is CommonDateRangePickerFragment)
        menu.controller.destroy()
    }
}
