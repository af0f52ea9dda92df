package com.pelvevan.app.screens.auth.enter2faCode

import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import app.casino.launcher.CasinoLauncher
import auth.AuthDestination
import com.pelvevan.app.screens.auth.login.LoginFragmentDirections
import com.pelvevan.app.screens.splash.SplashActivity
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
 * The log-in's 2FA step over the app's started activity: the auth sheet's login screen goes on to the
 * code screen with the player's credentials, and the four typed digits are sent with them to the
 * server (a local one, through the app.api.baseUrl setting).
 */
@RunWith(RobolectricTestRunner::class)
class Enter2faCodeSheetTest {

    companion object {
        private val logins = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            if (path.endsWith("update.json")) {
                200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":"https://update.example/app"}"""
            } else if (path.endsWith("restapi/v1/user/login")) {
                logins += exchange.requestBody.readBytes().decodeToString()
                200 to """{"success":false,"code":422,"message":"Wrong code","data":{"Code":0}}"""
            } else {
                404 to "{}"
            }
        }
    }

    @Test
    fun `the code screen sends the typed code with the player's credentials`() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        CasinoLauncher.setUp()
        val sheet = AuthBottomSheetFragment.show(activity.supportFragmentManager, PinDestination.LoginDestination, AuthDestination.DefaultDestination)
        idleMainLooperUntil { sheet.getNavHostFragment() != null }
        val navHost = sheet.getNavHostFragment()!!
        // The login screen's 2FA action.
        navHost.navController.navigate(
            LoginFragmentDirections.actionLoginFragmentToEnter2faCodeFragment(FlowType.LOGIN, SuccessAction.CLOSE, "player@example.com", "secret", 0)
        )
        var screen: Enter2faCodeFragment? = null
        idleMainLooperUntil {
            screen = navHost.childFragmentManager.fragments.filterIsInstance<Enter2faCodeFragment>().firstOrNull()
            screen?.view != null
        }

        screen!!.binding.smsCodePin.setText("1234") // typed
        idleMainLooperUntil { logins.isNotEmpty() && screen!!.viewModel.errors.value != null }

        assertEquals(1, logins.size)
        assertTrue(logins.single().contains("player@example.com"))
        assertTrue(logins.single().contains("1234"))
    }
}
