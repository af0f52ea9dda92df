/*
 * Either forwards a toolbar login click and returns Unit, or maps a RegistrationContract to its
 * display name for the registration fragment.
 */
package app.confetti

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import app.lobby.util.LobbyHelpers
import auth.RegistrationContract

class ToolbarRegistrationAction(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                defaultFlags?.onLoginClick()
                // Returned explicitly, since the call above would otherwise yield null when there
                // is no listener.
                Unit
            }
            else -> {
                val contract = value as RegistrationContract
                // requireContext throws if the fragment is detached; the context is only used to
                // build the name.
                val context = (target as RegisterPersonalInfoFragment).requireContext()
                LobbyHelpers.getStatusDisplayName(contract, context)
            }
        }
    }
}
