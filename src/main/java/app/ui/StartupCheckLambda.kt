/*
 * Starts the splash screen from the app context when the LocationPermissionChecker in moduleLazy
 * returns true. Any throwable, including a failed cast, is logged with Timber and not rethrown.
 */
package app.ui

import app.location.permission.LocationPermissionChecker
import com.pelvevan.app.App
import com.pelvevan.app.screens.splash.SplashActivity
import timber.log.Timber

class StartupCheckLambda(private val app: App) {

    suspend fun run() {
        try {
            val checker = app.moduleLazy.value as LocationPermissionChecker
            if (checker()) {
                app.startActivity(SplashActivity.Launcher.createIntent(app))
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
