package com.pelvevan.app.screens.auth.fittoplay

import androidx.lifecycle.MutableLiveData
import app.preferences.BooleanPreference
import app.testing.openLoginSheet
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.AuthCheckLocationView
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
        private var loggedIn = false

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("restapi/v1/user/login") -> {
                    loggedIn = true
                    200 to """{"success":true,"code":200,"data":{"PlayerId":7,"Balance":"0","authentication_required":true}}"""
                }
                loggedIn && path.endsWith("/user/status") -> 200 to signedInStatus()
                else -> 404 to "{}"
            }
        }
    }

    @Test
    fun `accepting fit to play stores it and closes the screen`() {
        val (controller, login) = openLoginSheet()
        login.binding.emailInput.binding.supportEdit.setText("ann@example.com")
        login.binding.passwordInput.binding.supportEdit.setText("secret")
        login.viewModel.locationStatus.value = AuthCheckLocationView.State.VALID
        login.binding.loginButton.performClick()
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
