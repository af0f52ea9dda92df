package app.testing

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
