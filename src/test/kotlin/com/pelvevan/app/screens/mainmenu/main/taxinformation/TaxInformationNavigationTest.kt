package com.pelvevan.app.screens.mainmenu.main.taxinformation

import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import app.settings.model.MenuItem
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tax information from the app's start (no menu structure lists its row, so the account menu's graph action opens it):
 * its W-2G forms button opens the forms screen, whose view model (with the receipt saver) the app's Koin builds, and
 * which asks the server for the year's forms.
 */
@RunWith(RobolectricTestRunner::class)
class TaxInformationNavigationTest {

    companion object {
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
        menu.navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.view.View>(R.id.w2gFormButton)!!.performClick()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is W2gFormFragment }
        idleMainLooperUntil { requests.isNotEmpty() }
        assertTrue(requests.toString(), requests.isNotEmpty())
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
}
