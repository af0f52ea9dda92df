package com.pelvevan.app.screens.auth.login

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.casino.launcher.CasinoLauncher
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import auth.AuthDestination
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.domain.models.AppError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.LocalAppServerRule
import org.junit.ClassRule

/**
 * The log-in as the app runs it: the auth sheet opened at the login screen (as the lobby's log-in
 * tap opens it) over the app's started activity; the log-in goes to the server (a local one,
 * through the app.api.baseUrl setting).
 */
@RunWith(RobolectricTestRunner::class)
class LoginSheetTest {

    companion object {
        private val logins = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            // No update is due; the log-in is refused as wrong credentials are; nothing else is served.
            if (path.endsWith("update.json")) {
                200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":"https://update.example/app"}"""
            } else if (path.endsWith("restapi/v1/user/login")) {
                logins += exchange.requestBody.readBytes().decodeToString()
                200 to """{"success":false,"code":422,"message":"Wrong credentials","data":{"Code":0}}"""
            } else {
                404 to "{}"
            }
        }
    }

    @Test
    fun `the auth sheet's login screen sends the credentials and reports their refusal`() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        CasinoLauncher.setUp() // the screens' modules, as the lobby loads them at its start
        AuthBottomSheetFragment.show(activity.supportFragmentManager, PinDestination.LoginDestination, AuthDestination.DefaultDestination)
        var login: LoginFragment? = null
        idleMainLooperUntil {
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            login = sheet?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<LoginFragment>()?.firstOrNull()
            login?.view != null
        }
        val screen = login!!
        assertTrue(screen.binding.loginButton.isShown)

        screen.binding.emailInput.binding.supportEdit.setText("player@example.com") // typed
        screen.binding.passwordInput.binding.supportEdit.setText("secret")
        screen.viewModel.locationStatus.value = com.pelvevan.app.screens.auth.AuthCheckLocationView.State.VALID
        screen.binding.loginButton.performClick()
        idleMainLooperUntil { screen.viewModel.errors.value != null }

        assertEquals(1, logins.size)
        assertTrue(logins.single().contains("player@example.com"))
        val error = screen.viewModel.errors.value as AppError.NetworkError
        assertEquals(422, error.code)
        assertEquals(screen.getString(com.pelvevan.app.R.string.login_email_locked), error.message)
    }
}
