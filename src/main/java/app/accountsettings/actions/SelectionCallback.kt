/*
 * Dispatches a callback by key to either the account settings view model or the registration
 * selection view model. The target fragment and value must match the key, or the casts throw.
 */
package app.accountsettings.actions

import app.base.BaseFragment
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionFragment
import com.pelvevan.app.screens.auth.register.OnItsMeRedirectHandler
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

/**
 * Callback shared by the account settings and registration selection screens; [key] selects the handler.
 */
@Suppress("FunctionName")
class SelectionCallback(
    private val target: BaseFragment<*, *>,
    private val key: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (key) {
            0 -> {
                val checked = p1 as Boolean
                val vm = (target as AccountSettingsFragment).viewModel
                // Unlike the other account settings toggles here, this one goes through
                // launchDebounced instead of launchWithCallbacks.
                vm.launchDebounced(AccountSettingsToggleAction(checked, vm))
            }

            else -> {
                val vm = (target as AuthRegisterSelectionFragment).viewModel
                // Progress goes to the global progress indicator and errors go to an error dialog,
                // both on the registration view model.
                vm.launchWithCallbacks(
                    onProgressChanged = vm::setGlobalProgressVisibility,
                    onError = vm::showErrorDialog,
                    action = OnItsMeRedirectHandler(vm),
                )
            }
        }
    }
}
