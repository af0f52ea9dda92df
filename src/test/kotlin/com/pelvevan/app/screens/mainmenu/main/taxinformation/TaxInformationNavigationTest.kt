/*
 * Three tests open the account menu on its profile destination and reach the W-2G forms screen two
 * ways. One goes through the tax information fragment's button after a nav-graph action; the
 * others call the main menu view model's click for W2G_FORM. The class-rule server's record of
 * forms requests is shared by all tests and never cleared, so the checks read the newest entry or
 * wait for a change rather than counting. The range test reads created_from from a request body,
 * picks Last 7 days in the date range picker, and waits until a request with a different start is
 * sent.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation

import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import app.testing.tap
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import app.settings.model.MenuItem
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import com.pelvevan.domain.models.transactions.DateRange
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tax information from the app's start (no menu structure lists its row, so the account menu's graph action opens it):
 * its W-2G forms button opens the forms screen, whose view model (with the receipt saver) the app's Koin builds, and
 * which asks the server for the year's forms; its range label opens the date range picker, whose confirmed range the
 * forms screen asks for.
 */
@RunWith(RobolectricTestRunner::class)
class TaxInformationNavigationTest {

    companion object {
        /**
         * Copy-on-write because the server thread appends while the tests read it; entries are
         * read as request bodies by from.
         */
        private val requests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/w2g_taxes_list", requests, "[]")
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `tax information's W-2G button opens the forms screen, which asks for the forms`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        menu.navHost.navController.navigate(R.id.action_main_menu_to_tax_information)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is TaxInformationFragment }
        // The button is a classic view, found by id in the primary fragment's view and clicked
        // directly; either lookup failing throws.
        menu.navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.view.View>(R.id.w2gFormButton)!!.performClick()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment }
        idleMainLooperUntil { requests.isNotEmpty() }
        assertTrue(requests.toString(), requests.isNotEmpty())
        // Each test destroys the menu's controller at its end, after its checks.
        menu.controller.destroy()
    }

    @Test
    fun `the main menu's W-2G row opens the forms screen`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        (menu.navHost.childFragmentManager.primaryNavigationFragment as MainMenuMainFragment).viewModel.onMenuButtonClick(MenuItem.W2G_FORM)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment }
        assertTrue(menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment)
        menu.controller.destroy()
    }

    @Test
    fun `a range picked for the W-2G forms is asked for`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        (menu.navHost.childFragmentManager.primaryNavigationFragment as MainMenuMainFragment).viewModel.onMenuButtonClick(MenuItem.W2G_FORM)
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment }
        val forms = menu.navHost.childFragmentManager.primaryNavigationFragment as W2gFormFragment
        // Both must hold: a request, so the default range's start can be read, and a shown range
        // label, so that the click below lands.
        idleMainLooperUntil { requests.isNotEmpty() && forms.binding.rangeNameTextView.isShown }
        // The start sent for the default range. It is null if the body has no created_from string.
        val asked = from(requests.last())

        forms.binding.rangeNameTextView.performClick()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is CommonDateRangePickerFragment }
        // The range and confirm buttons are tapped by their resource text in the menu's window.
        tap(menu.window, forms.getString(R.string.last_7_days))
        tap(menu.window, forms.getString(R.string.confirm))

        // The newest request's start differing from asked shows that the confirmed range was sent.
        // The view model's range is then checked to be the Last 7 days instance.
        idleMainLooperUntil { from(requests.last()) != asked }
        assertEquals(DateRange.Last7Days.instance, forms.viewModel.dateRange.value)
        assertNotEquals(asked, from(requests.last()))
        menu.controller.destroy()
    }

    /**
     * Returns the string value of the first created_from key in a JSON body. For example, a body
     * with "created_from":"x" gives x, while a body without that key, or with a non-string value,
     * gives null.
     */
    private fun from(body: String) = Regex("\"created_from\":\"([^\"]*)\"").find(body)?.groupValues?.get(1)
}
