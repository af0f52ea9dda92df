package com.pelvevan.app.screens.pin

import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Update PIN from the lobby's log-in: the login's update-PIN event (nothing in the tree posts it, so the test does)
 * opens the update-PIN screen, whose set-new-PIN button opens the PIN screen in its create state, where a new PIN
 * typed twice is stored.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePinSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { 404 to "{}" }
    }

    @Test
    fun `update PIN sets a new PIN`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.effects.value = LoginEvent.UpdatePin
        val update = sheetScreen<UpdatePinFragment>(controller.get())!!

        update.binding.actionButton.performClick() // set a new PIN
        val pin = sheetScreen<PinFragment>(controller.get())!!
        assertEquals(PinViewState.Create, pin.viewModel.viewState.value)
        "12341234".forEach { pin.showError(it.toString()) } // typed, then repeated
        idleMainLooperUntil { pin.viewModel.biometricPinSaved.value == true }

        assertTrue(pin.viewModel.biometricPinSaved.value == true)
        controller.destroy()
    }
}
