package com.pelvevan.app.screens.mainmenu

import android.os.Looper
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.testing.LocalAppTest
import com.pelvevan.app.App
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsFragment
import com.pelvevan.app.screens.mainmenu.main.UnauthorizedMainMenuMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main menu from the app's start: Robolectric builds the manifest's App and the lobby, the lobby
 * opens the menu sheet (its toolbar's menu button, the promotions event), and the sheet's nav
 * host shows the screen that the sheet's graph starts with for a signed-out player.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuNavigationTest : LocalAppTest() {

    private fun shownScreen(lobby: LobbyActivity): Pair<Int?, Any?> {
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        return navHost.navController.currentDestination?.id to navHost.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun `the lobby's menu button opens the signed-out main menu`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.toolbar.binding.menuButton.performClick()

        val (destination, screen) = shownScreen(controller.get())
        assertEquals(R.id.unauthMainMenuFragment, destination)
        assertTrue(screen is UnauthorizedMainMenuMainFragment)
        controller.destroy()
    }

    @Test
    fun `the lobby's promotions event opens the main menu on the promotions screen`() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        NavigationState.postEvent(NavigationEvent.OpenPromotions)

        val (destination, screen) = shownScreen(controller.get())
        assertEquals(R.id.promotionsFragment, destination)
        assertTrue(screen is PromotionsFragment)
        controller.destroy()
    }
}
