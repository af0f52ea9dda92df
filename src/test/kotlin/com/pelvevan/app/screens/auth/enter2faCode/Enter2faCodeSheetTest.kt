package com.pelvevan.app.screens.auth.enter2faCode

import androidx.navigation.fragment.NavHostFragment
import app.testing.noUpdateServer
import app.testing.openLoginSheet
import app.testing.recordingBodies
import app.testing.sheetScreen
import com.pelvevan.app.screens.auth.login.LoginFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pelvevan.app.idleMainLooperUntil
import org.junit.ClassRule

/**
 * The log-in's 2FA step from the lobby's log-in: the auth sheet's login screen goes on to the
 * code screen with the player's credentials, and the four typed digits are sent with them to the
 * server (a local one, through the app.api.baseUrl setting).
 */
@RunWith(RobolectricTestRunner::class)
class Enter2faCodeSheetTest {

    companion object {
        private val logins = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies("restapi/v1/user/login", logins, """{"success":false,"code":422,"message":"Wrong code","data":{"Code":0}}""")
        )
    }

    @Test
    fun `the code screen sends the typed code with the player's credentials`() {
        val (controller, login) = openLoginSheet()
        // The login screen's 2FA action.
        NavHostFragment.findNavController(login).navigate(
            LoginFragmentDirections.actionLoginFragmentToEnter2faCodeFragment(FlowType.LOGIN, SuccessAction.CLOSE, "player@example.com", "secret", 0)
        )
        val screen = sheetScreen<Enter2faCodeFragment>(controller.get())!!

        screen.binding.smsCodePin.setText("1234") // typed
        idleMainLooperUntil { logins.isNotEmpty() && screen.viewModel.errors.value != null }

        assertEquals(1, logins.size)
        assertTrue(logins.single().contains("player@example.com"))
        assertTrue(logins.single().contains("1234"))
        controller.destroy()
    }
}
