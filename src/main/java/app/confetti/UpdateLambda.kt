/*
 * Serves as a function object whose kind picks the job: kind 0 forwards a toolbar View click to
 * the listener's onLogoClick, and any other kind receives a Play Core AppUpdateInfo for the splash
 * fragment.
 */
package app.confetti

import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.splash.main.SplashMainFragment

class UpdateLambda(
    private val target: Any,
    private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as View
                (target as LobbyMainToolbar).listener?.onLogoClick()
            }
            else -> {
                // Resume an immediate update that is already in progress
                val info = p1 as AppUpdateInfo
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    val fragment = target as SplashMainFragment
                    // When appUpdateManager is null nothing starts; requireActivity throws if the
                    // fragment is not attached.
                    fragment.appUpdateManager?.startUpdateFlow(info, fragment.requireActivity(), AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                }
            }
        }
    }
}
