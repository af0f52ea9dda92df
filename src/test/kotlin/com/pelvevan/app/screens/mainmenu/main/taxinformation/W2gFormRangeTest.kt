package com.pelvevan.app.screens.mainmenu.main.taxinformation

import app.settings.model.MenuItem
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import app.testing.tap
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import com.pelvevan.domain.models.transactions.DateRange
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The W-2G forms screen's range label opens the date range picker, and the range confirmed there comes back to the
 * forms screen, which asks the server for the forms of that range.
 */
@RunWith(RobolectricTestRunner::class)
class W2gFormRangeTest {

    companion object {
        private val requests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/w2g_taxes_list", requests, "[]")
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `a range picked for the W-2G forms is asked for`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        (menu.navHost.childFragmentManager.primaryNavigationFragment as MainMenuMainFragment).viewModel.onMenuButtonClick(MenuItem.W2G_FORM)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment }
        val forms = menu.navHost.childFragmentManager.primaryNavigationFragment as W2gFormFragment
        idleMainLooperUntil { requests.isNotEmpty() && forms.binding.rangeNameTextView.isShown }

        forms.binding.rangeNameTextView.performClick()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is CommonDateRangePickerFragment }
        tap(menu.window, forms.getString(R.string.last_7_days))
        tap(menu.window, forms.getString(R.string.confirm))

        idleMainLooperUntil { from(requests.last()) != from(requests.first()) }
        assertEquals(DateRange.Last7Days.instance, forms.viewModel.dateRange.value)
        assertNotEquals(from(requests.first()), from(requests.last()))
        menu.controller.destroy()
    }

    private fun from(body: String) = Regex("\"created_from\":\"([^\"]*)\"").find(body)?.groupValues?.get(1)
}
