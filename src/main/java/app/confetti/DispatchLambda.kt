package app.confetti

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import common.launchDebounced
import app.screens.connection.ConnectionStateUpdateLambda
import app.screens.connection.NetworkAction
import app.screens.connection.NoInternetViewModel
import app.screens.connection.ResetConnectingLambda

/**
 * kind picks the target and argument: 0 is a toolbar View click, 1 is a NetworkAction for
 * NoInternetViewModel, and any other value is the promotional consent checkbox's Boolean.
 */
class DispatchLambda(
    private val target: Any,
    private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as View
                (target as LobbyMainToolbar).listener?.onCustomMenuClick()
            }
            1 -> {
                // Only TryAgain is handled here.
                when (p1 as NetworkAction) {
                    NetworkAction.TryAgain -> {
                        (target as NoInternetViewModel).launchDebounced(
                            onError = ResetConnectingLambda(target),
                            task = ConnectionStateUpdateLambda(target),
                        )
                        // Set right after launchDebounced is called with the error and reset
                        // lambdas.
                        target.wasConnected = false
                    }
                }
            }
            else -> {
                p1 as Boolean
                (target as RegisterManualFragment).viewModel.consentGiven.value = p1
            }
        }
    }
}
