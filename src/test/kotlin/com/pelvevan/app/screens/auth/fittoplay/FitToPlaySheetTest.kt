package com.pelvevan.app.screens.auth.fittoplay

import androidx.lifecycle.MutableLiveData
import app.preferences.BooleanPreference
import app.testing.logIn
import app.testing.logInServer
import app.testing.openLoginSheet
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel.Effect
import com.pelvevan.domain.models.auth.LoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Fit to play from the lobby's log-in: the server asks the credentials for a 2FA code, and the code screen's
 * fit-to-play effect (nothing in the tree posts it, so the test does) opens the fit-to-play screen, whose accept
 * stores the acceptance, finds no terms in the served status and closes.
 */
@RunWith(RobolectricTestRunner::class)
class FitToPlaySheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = logInServer(
            """{"success":true,"code":200,"data":{"PlayerId":7,"Balance":"0","authentication_required":true}}""", signedInStatus()
        )
    }

    @Test
    fun `accepting fit to play stores it and closes the screen`() {
        val (controller, login) = openLoginSheet()
        logIn(login)
        val code = sheetScreen<Enter2faCodeFragment>(controller.get())!!
        (code.viewModel.effectsView as MutableLiveData).value = Effect.FitToPlay(LoginData("ann@example.com", "secret"), false)
        val screen = sheetScreen<FitToPlayFragment>(controller.get())!!

        screen.binding.extraButton.performClick() // accept and log in
        idleMainLooperUntil { screen.viewModel.navigationEvents.value != null }

        assertEquals(FitToPlayViewModel.Navigation.Done, screen.viewModel.navigationEvents.value)
        assertTrue(GlobalContext.get().get<BooleanPreference>().fetchRemote() == true)
        controller.destroy()
    }
}
