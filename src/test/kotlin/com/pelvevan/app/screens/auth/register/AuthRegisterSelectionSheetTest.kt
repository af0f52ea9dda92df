package com.pelvevan.app.screens.auth.register

import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import app.testing.LobbyStart
import app.testing.noUpdateServer
import app.testing.sheetScreen
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The auth sheet opened at the registration selection (nothing in the tree opens it there, so the test takes the
 * lobby's own action): its manual choice leads on to the register screen.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRegisterSelectionSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer()
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the registration selection's manual choice opens the register screen`() {
        val controller = app.start()
        controller.get().navigate(controller.get().supportFragmentManager, PinDestination.RegisterSelectionDestination)
        val selection = sheetScreen<AuthRegisterSelectionFragment>(controller.get())!!
        selection.binding.manualButton.performClick()
        assertNotNull(sheetScreen<AuthRegisterFragment>(controller.get()))
    }
}
