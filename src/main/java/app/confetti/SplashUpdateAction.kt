/*
 * Handles three callbacks selected by caseIndex: a toolbar menu click, a received AppUpdateInfo,
 * and a click that raises the last-name error on the registration form.
 */
package app.confetti

import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import app.update.UpdateState.LowerThanMin
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel.ValidationEvent.ShowLastNameError

class SplashUpdateAction(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                defaultFlags?.onMenuClick()
            }
            1 -> {
                val info = value as AppUpdateInfo
                val fragment = target as SplashMainFragment
                // The info is kept on the fragment before the check, so it is stored whichever
                // branch follows.
                fragment.appUpdateInfo = info
                // All three tests must pass: availability 2, priority 5 and type 1 allowed posts
                // the event, while priority 3 with the rest equal continues initialization
                // instead.
                if (info.updateAvailability() == 2 && info.updatePriority() >= 4 && info.isUpdateTypeAllowed(1)) {
                    val viewModel = fragment.viewModel
                    val state = LowerThanMin("")
                    viewModel.pendingEvents.setValue(state)
                } else {
                    fragment.viewModel.continueInitialization()
                }
            }
            else -> {
                // The View cast only checks the value; the event posted does not depend on it.
                val view = value as View
                (target as RegisterPersonalInfoFragment).viewModel
                    .validationEvents.setValue(ShowLastNameError)
            }
        }
    }
}
