package app.testing

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.AuthCheckLocationView
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.sun.net.httpserver.HttpExchange
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The local server of a signed-out test class: no update is due, and each other request is answered as [more] answers it (404 where it gives nothing). */
internal fun noUpdateServer(more: (HttpExchange) -> Pair<Int, String>? = { null }) = LocalAppServerRule { exchange ->
    if (exchange.requestURI.path.endsWith("update.json")) {
        200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":"https://update.example/app"}"""
    } else more(exchange) ?: (404 to "{}")
}

/** The server's answer to a log-in that it takes: player 7, signed in without a second factor. */
internal const val LOGIN_TAKEN = """{"success":true,"code":200,"data":{"PlayerId":7,"Balance":"12.50","token":"t","refresh_token":"r",
    "authentication_required":false}}"""

/** The screen [T] that a sheet over [activity] shows in its nav host, once its view is made (five seconds at most). */
internal inline fun <reified T : Fragment> sheetScreen(activity: FragmentActivity): T? {
    var found: T? = null
    idleMainLooperUntil {
        found = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
        found?.view != null
    }
    return found
}

/** Starts the lobby (signed out) and taps its toolbar's log-in, which opens the auth sheet at the login screen. */
internal fun openLoginSheet(): Pair<ActivityController<LobbyActivity>, LoginFragment> {
    val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    controller.get().binding.toolbar.binding.loginButton.performClick()
    return controller to sheetScreen<LoginFragment>(controller.get())!!
}

/** The login screen's credentials typed and its log-in tapped, once its location check has passed. */
internal fun LoginFragment.logIn(email: String, password: String) {
    binding.emailInput.binding.supportEdit.setText(email)
    binding.passwordInput.binding.supportEdit.setText(password)
    viewModel.locationStatus.value = AuthCheckLocationView.State.VALID
    binding.loginButton.performClick()
}
