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
import java.util.concurrent.atomic.AtomicBoolean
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

/**
 * A local server's answer that keeps in [bodies] each body sent to the path ending in [path] and answers it with
 * [answer]; each other request as [more] answers it.
 */
internal fun recordingBodies(
    path: String,
    bodies: MutableList<String>,
    answer: String = "{}",
    more: (HttpExchange) -> Pair<Int, String>? = { null },
): (HttpExchange) -> Pair<Int, String>? = { exchange ->
    if (exchange.requestURI.path.endsWith(path)) {
        bodies += exchange.requestBody.readBytes().decodeToString()
        200 to answer
    } else more(exchange)
}

/**
 * The local server of a log-in test class: each log-in is answered with [answer], and once one was, the player's
 * [status] is served; each other request as [more] answers it (404 for the rest).
 */
internal fun logInServer(answer: String, status: String, more: (HttpExchange) -> Pair<Int, String>? = { null }): LocalAppServerRule {
    val loggedIn = AtomicBoolean(false)
    return LocalAppServerRule { exchange ->
        val path = exchange.requestURI.path
        when {
            path.endsWith("restapi/v1/user/login") -> {
                loggedIn.set(true)
                200 to answer
            }
            loggedIn.get() && path.endsWith("/user/status") -> 200 to status
            else -> more(exchange) ?: (404 to "{}")
        }
    }
}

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

/** Types [email] and the password "secret" into the login screen, takes the player's location as valid and taps log in. */
internal fun logIn(login: LoginFragment, email: String = "ann@example.com") {
    login.binding.emailInput.binding.supportEdit.setText(email)
    login.binding.passwordInput.binding.supportEdit.setText("secret")
    login.viewModel.locationStatus.value = AuthCheckLocationView.State.VALID
    login.binding.loginButton.performClick()
}
