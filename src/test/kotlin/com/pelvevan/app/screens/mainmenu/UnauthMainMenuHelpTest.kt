package com.pelvevan.app.screens.mainmenu

import android.os.Looper
import app.settings.model.MenuItem
import app.testing.LocalAppTest
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.MainMenuAction
import com.pelvevan.app.screens.mainmenu.main.UnauthorizedMainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-out menu's help-and-support entry from the app's start: the lobby's menu button opens the
 * signed-out menu; its menu lists no help row, so the test hands the menu's view model the row's tap.
 */
@RunWith(RobolectricTestRunner::class)
class UnauthMainMenuHelpTest : LocalAppTest() {

    @Test
    fun `the signed-out menu's help entry opens the help screen`() {
        val controller = app.start()
        controller.get().binding.toolbar.binding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val menu = navHost.childFragmentManager.primaryNavigationFragment as UnauthorizedMainMenuMainFragment

        menu.viewModel.onAction(MainMenuAction.MenuButton(MenuItem.HELP_AND_SUPPORT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.helpFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HelpFragment)
    }
}
