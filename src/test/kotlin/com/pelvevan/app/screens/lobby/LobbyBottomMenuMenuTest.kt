package com.pelvevan.app.screens.lobby

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.LocalAppTest
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.UnauthorizedMainMenuMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby's bottom menu from the app's start: its menu item opens the main menu sheet, as the toolbar's menu button
 * does (the item posted the lobby's open-menu event without a value, which the menu's opener does not take).
 */
@RunWith(RobolectricTestRunner::class)
class LobbyBottomMenuMenuTest : LocalAppTest() {

    @Test
    fun `the bottom menu's menu item opens the main menu sheet`() {
        val lobby = app.start().get()
        clickables(lobby.binding.topCompose).first { label(it) == lobby.getString(R.string.menu) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        assertTrue(sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment is UnauthorizedMainMenuMainFragment)
    }
}
