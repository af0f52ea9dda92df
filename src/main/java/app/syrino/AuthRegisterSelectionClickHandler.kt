/*
 * Handles three events by variant: 0 stores a Boolean in a Compose MutableState, 1 forwards the
 * Boolean to a stored (Boolean) -> Unit listener, and any other variant closes the registration
 * selection dialog through the fragment's nav controller.
 */
package app.syrino

import android.view.View
import androidx.compose.runtime.MutableState
import app.nav.args.NavControllerProvider
import app.navigation3.dismissDialogFragment
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionFragment

class AuthRegisterSelectionClickHandler(private val callback: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val state = p1 as Boolean
                (callback as MutableState<Boolean>).value = state
            }

            1 -> {
                val state = p1 as Boolean
                val listener: (Boolean) -> Unit = (callback as (Boolean) -> Unit)
                listener.invoke(state)
            }

            else -> {
                p1 as View
                val authRegisterSelectionFragment = this.callback as AuthRegisterSelectionFragment
                // The fragment serves both as the source of the nav controller and as the dialog
                // to dismiss; the second argument is passed as null.
                NavControllerProvider.of(authRegisterSelectionFragment).dismissDialogFragment(authRegisterSelectionFragment, null)
            }
        }
    }
}
