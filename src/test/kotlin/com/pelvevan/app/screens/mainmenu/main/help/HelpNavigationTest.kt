package com.pelvevan.app.screens.mainmenu.main.help

import android.os.Looper
import android.view.View
import app.auth.state.AuthDestinationHolder
import app.testing.LocalAppTest
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support menu from the app's start: a signed-in player's main menu sheet opened on the support
 * graph shows the help screen, and its contact-us row leads to the contact-us screen.
 */
@RunWith(RobolectricTestRunner::class)
class HelpNavigationTest : LocalAppTest() {

    @Test
    fun `a signed-in player's support menu opens help, whose contact-us row leads to contact us`() {
        val controller = app.start()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.SupportDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val help = navHost.childFragmentManager.primaryNavigationFragment as HelpFragment
        assertEquals(R.id.helpFragment, navHost.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, help.binding.contactUsButton.visibility)
        assertEquals(View.GONE, help.binding.termsButton.visibility)

        // The row's navigation slides contact us in with the code's animation ids (0x7f01...).
        help.binding.contactUsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.contactUsFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ContactUsFragment)
    }
}
